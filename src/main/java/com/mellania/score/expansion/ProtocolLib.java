/*
 * Expansion for the ProtocolLib plugin with one static helper: destroyEntity builds a single
 * entity-destroy packet for one entity and sends that same packet to each given player.
 */
package com.mellania.score.expansion;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.ProtocolManager;
import com.comphenix.protocol.events.PacketContainer;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class ProtocolLib extends Expansion {
	
	public ProtocolLib(){
		super("ProtocolLib");
	}
	
	public static void destroyEntity(Iterable<? extends Player> players, Entity e) {
		ProtocolManager pM = ProtocolLibrary.getProtocolManager();
		PacketContainer packetContainer = pM.createPacket(PacketType.Play.Server.ENTITY_DESTROY);
		
		// Below 1.17 the packet's first int array holds the entity ids; one id is sent.
		packetContainer.getIntegerArrays().write(0, new int[]{e.getEntityId()});
		// A failure for one player stops the sends to the rest; the exception is only printed.
		try {
			for(Player p : players){
				pM.sendServerPacket(p, packetContainer);
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
}
