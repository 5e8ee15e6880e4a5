/*
 * Checks how ParticleEffect turns a shape, count, data, destination and spread into particle
 * records on a CraftWorld or a CraftPlayer, and how ParticleCluster spawns several effects at one
 * location. The local world() helper empties the world's record list before returning it, so each
 * test calls it before spawning and reads only its own records. Shapes come from Shape.PARSER,
 * whose "@" entries set sizes, iterations and rotations. The shape test pins the point count and
 * position each entry yields. Data that does not match the particle, a zero count or a bad spread
 * must raise ConditionException.
 */
package com.mellania.score.bukkit.particle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mellania.score.ServerTest;
import com.mellania.score.logic.ConditionException;

import java.time.Duration;
import java.util.List;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Vibration;
import org.bukkit.craftbukkit.v1_17_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_17_R1.ParticleRecord;
import org.bukkit.craftbukkit.v1_17_R1.entity.CraftPlayer;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.Test;

/** Particle effects, shapes and clusters. */
class ParticleEffectTest extends ServerTest {

	/**
	 * Clearing is a side effect, so calling this in the middle of a test throws away the records
	 * made before it.
	 */
	static CraftWorld world() {
		CraftWorld w = (CraftWorld) server.getWorld("world");
		w.getParticles().clear();
		return w;
	}

	/**
	 * Parses a shape string and returns its offset vectors, which are added to the spawn location.
	 */
	static List<Vector> vectors(String shape) {
		return Shape.PARSER.parse(shape).getVectors();
	}

	@Test
	void clusterSpawnsOneParticlePerShapeVectorAndCount() {
		CraftWorld w = world();
		CraftPlayer alex = join("Alex");
		ParticleEffect flame = new ParticleEffect(Particle.FLAME);
		flame.setShape(Shape.PARSER.parse("Square(@x2,@z2)"));
		flame.setCount(2);
		ParticleEffect dust = new ParticleEffect(Particle.REDSTONE);
		// Red dust of size 2 is sent only to the viewer, so it lands in the player's records and
		// not the world's.
		dust.setData(Color.fromRGB(255, 0, 0), 2);
		dust.setViewer(alex);
		ParticleCluster cluster = new ParticleCluster();
		cluster.addEffect(flame);
		cluster.addEffect(dust);

		Location at = new Location(w, 10, 64, 10);
		cluster.spawn(at);

		// spawn must leave the passed Location unchanged.
		assertEquals(new Location(w, 10, 64, 10), at);
		List<Vector> square = vectors("Square(@x2,@z2)");
		// Square x2 z2 has 44 points, and count 2 spawns each point twice as single particles,
		// giving 88 records. Record i belongs to point i / 2, so records 0 and 1 both sit at point
		// 0.
		assertEquals(44, square.size());
		assertEquals(88, w.getParticles().size());
		for (int i = 0; i < 88; i++) {
			ParticleRecord r = w.getParticles().get(i);
			assertEquals(Particle.FLAME, r.particle);
			assertEquals(1, r.count);
			assertEquals(at.clone().add(square.get(i / 2)), r.location);
		}
		// The dust effect was given no shape and yields exactly one record for its viewer.
		assertEquals(1, alex.getParticles().size());
		ParticleRecord d = alex.getParticles().get(0);
		assertEquals(Particle.REDSTONE, d.particle);
		assertEquals(Color.fromRGB(255, 0, 0), ((Particle.DustOptions) d.data).getColor());
		assertEquals(2f, ((Particle.DustOptions) d.data).getSize());
	}

	@Test
	void shapesFollowTheirEntryFlagsAndRotations() {
		// no name and an unknown name fall back to the single point
		assertEquals(List.of(new Vector()), vectors(""));
		assertEquals(List.of(new Vector()), vectors("Nothing"));
		// radius is twice x and z; 20 * x / 2 points
		List<Vector> circle = vectors("Circle(@x4,@z4)");
		// Circle x4 z4 gives 20 * 4 / 2 = 40 points, each at radius 2 * 4 = 8.
		assertEquals(40, circle.size());
		circle.forEach(v -> assertEquals(8, v.length(), 1e-9));
		// points 0.1 apart in the multiplier, ending short of iterations * x
		List<Vector> beam = vectors("Beam(@x2,@i2)");
		// Beam x2 i2 steps 0.2 along x, giving 20 points. The last is at 19 * 0.2 = 3.8, just
		// short of 2 * 2 = 4.
		assertEquals(20, beam.size());
		assertEquals(3.8, beam.get(19).getX(), 1e-9);
		List<Vector> cube = vectors("Cube(@x2,@y2,@z2)");
		// Cube 2,2,2 holds 132 points, including corners such as (-1,-1,-1) and (1,1,-1).
		assertEquals(132, cube.size());
		assertTrue(cube.contains(new Vector(-1, -1, -1)) && cube.contains(new Vector(1, 1, -1)));
		List<Vector> helix = vectors("Helix(@i2)");
		// Helix i2 gives 60 points, and the second one is at (-2, 0, 0).
		assertEquals(60, helix.size());
		assertEquals(new Vector(-2, 0, 0), helix.get(1));
		// A bare Sphere with default entries gives 200 points.
		assertEquals(200, vectors("Sphere").size());
		// a negative y mirrors the sphere
		List<Vector> mirrored = assertTimeoutPreemptively(Duration.ofSeconds(5), () -> vectors("Sphere(@y-1)"));
		assertEquals(200, mirrored.size());
		assertEquals(-vectors("Sphere").get(0).getY(), mirrored.get(0).getY(), 1e-9);
		// yaw is applied first and turns +X to +Z; roll turns +X to +Y
		assertEquals(0.5, vectors("Beam(@i1,@w90)").get(5).getZ(), 1e-9);
		assertEquals(0.5, vectors("Beam(@i1,@r90)").get(5).getY(), 1e-9);
		assertEquals(0.5, vectors("Beam(@i1,@w90,@r90)").get(5).getZ(), 1e-9);
	}

	@Test
	void dataMustMatchTheParticle() {
		CraftWorld w = world();
		Location at = new Location(w, 0, 64, 0);
		ParticleEffect block = new ParticleEffect(Particle.BLOCK_CRACK);
		// BLOCK_CRACK needs block data. Spawning without data throws, and so does passing colour
		// data. STONE block data is accepted and spawns.
		assertThrows(ConditionException.class, () -> block.spawn(at));
		assertThrows(ConditionException.class, () -> block.setData(Color.WHITE, 1));
		block.setData(Material.STONE.createBlockData());
		block.spawn(at);
		ParticleEffect fade = new ParticleEffect(Particle.DUST_COLOR_TRANSITION);
		// A colour transition needs a positive size: 0 throws and 3 spawns.
		assertThrows(ConditionException.class, () -> fade.setData(Color.WHITE, Color.LIME, 0));
		fade.setData(Color.WHITE, Color.LIME, 3);
		fade.spawn(at);
		ParticleEffect vibration = new ParticleEffect(Particle.VIBRATION);
		// VIBRATION takes an origin, a block destination and a tick count. Its record's data is a
		// Vibration naming block 1,2,3.
		vibration.setData(at, w.getBlockAt(1, 2, 3), 20);
		vibration.spawn(at);
		ParticleEffect redstone = new ParticleEffect(Particle.REDSTONE);
		// REDSTONE refuses size 0, FLAME refuses colour data, a count of 0 is refused, and so is a
		// two-element spread array.
		assertThrows(ConditionException.class, () -> redstone.setData(Color.WHITE, 0));
		assertThrows(ConditionException.class, () -> new ParticleEffect(Particle.FLAME).setData(Color.WHITE, 1));
		assertThrows(ConditionException.class, () -> redstone.setCount(0));
		assertThrows(ConditionException.class, () -> redstone.setSpread(new double[2]));

		List<ParticleRecord> r = w.getParticles();
		// Only the three accepted spawns are recorded, in order: block crack, colour transition,
		// vibration.
		assertEquals(3, r.size());
		assertEquals(Material.STONE, ((org.bukkit.block.data.BlockData) r.get(0).data).getMaterial());
		assertEquals(Color.LIME, ((Particle.DustTransition) r.get(1).data).getToColor());
		assertTrue(r.get(2).data instanceof Vibration && r.get(2).data.toString().contains("block 1,2,3"));
	}

	@Test
	void movingParticlesHeadForTheDestination() {
		CraftWorld w = world();
		Location at = new Location(w, 0, 64, 0);
		ParticleEffect flame = new ParticleEffect(Particle.FLAME);
		flame.setCount(3);
		// The destination (3,68,0) is offset (3,4,0) from the start, a length of 5, so the
		// direction is (0.6,0.8,0). Each of the 3 particles is spawned with count 0, that
		// direction as its offset and speed 2 as extra.
		flame.setDestination(new Location(w, 3, 68, 0), 2);
		flame.spawn(at);
		assertEquals(3, w.getParticles().size());
		for (ParticleRecord r : w.getParticles()) {
			assertEquals(0, r.count);
			assertEquals(0.6, r.offsetX, 1e-9);
			assertEquals(0.8, r.offsetY, 1e-9);
			assertEquals(2, r.extra, 1e-9);
		}
		// a particle without speed keeps its offset and is not moved
		w.getParticles().clear();
		ParticleEffect heart = new ParticleEffect(Particle.HEART);
		heart.setOffset(new double[] { 1, 2, 3 });
		heart.setDestination(new Location(w, 3, 68, 0), 2);
		heart.spawn(at);
		ParticleRecord r = w.getParticles().get(0);
		assertEquals(1, r.count);
		assertEquals(3, r.offsetZ);
		assertEquals(0, r.extra);
		assertEquals(at, r.location);
	}

	@Test
	void spreadShiftsEachParticleWithinItsRange() {
		CraftWorld w = world();
		Location at = new Location(w, 0, 64, 0);
		ParticleEffect flame = new ParticleEffect(Particle.FLAME);
		// The spread is 0.5 on x only. Each of the 50 particles shifts by at most 0.5 on x, more
		// than one x value must appear, and y and z stay at the spawn point.
		flame.setSpread(new double[] { 0.5, 0, 0 });
		flame.setCount(50);
		flame.spawn(at);
		assertEquals(new Location(w, 0, 64, 0), at);
		assertTrue(w.getParticles().stream().map(r -> r.location.getX()).distinct().count() > 1);
		for (ParticleRecord r : w.getParticles()) {
			assertTrue(Math.abs(r.location.getX()) <= 0.5);
			assertEquals(64, r.location.getY());
			assertEquals(0, r.location.getZ());
		}
	}
}
