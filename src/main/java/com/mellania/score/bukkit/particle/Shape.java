/*
 * Generates particle offset vectors for named shapes from a text spec and rotates them.
 * Parsable.parse reads the single-letter flags registered in FLAGS into wrappers, builds a size
 * vector from x, y and z, and passes the string to an EntryRegistry matcher whose generator lambda
 * from ENTRIES yields the point list. That list is wrapped in a Shape and turned in place by yaw,
 * pitch and roll in that order, through Angle. Both registries are filled once in the static
 * block, and the rotations change the Vector objects the shape holds.
 */
package com.mellania.score.bukkit.particle;

import com.mellania.score.parsers.AbstractParsable;
import com.mellania.score.parsers.EntryRegistry;
import com.mellania.score.parsers.FlagRegistry;
import com.mellania.score.parsers.Wrapper;
import com.mellania.score.util.NumberUtils;
import com.mellania.score.util.collections.FinalList;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import org.bukkit.util.Vector;

public final class Shape {
	
	/**
	 * Maps each shape name to a generator that takes the size vector and, for some shapes, an
	 * iteration count.
	 */
	private static final EntryRegistry<List<Vector>> ENTRIES = new EntryRegistry<>();
	private static final FlagRegistry FLAGS = new FlagRegistry();
	
	public static final Parsable PARSER = new Parsable();
	
	static {
		
		// The empty name yields a single point at the origin.
		ENTRIES.register(ENTRIES.new Entry0("", s -> List.of(new Vector())));
		
		ENTRIES.register(ENTRIES.new Entry2<Vector, Integer>("Beam", (s, c, iters) -> {
			List<Vector> v = new ArrayList<>();		
			// The step is 0.1, so each unit of iters adds about ten points along x; only the x
			// size is used.
			for (double i = 0; i < iters; i+= 0.1) {
				v.add(new Vector(c.getX() * i, 0, 0));	
			}		
			return v;			
		}));
		
		// Walks the four edges of a rectangle in the xz plane from the origin to (x, z). Corners
		// come out more than once, and the result is not centered.
		ENTRIES.register(ENTRIES.new Entry1<Vector>("Square", (s, c) -> {
			List<Vector> v = new ArrayList<>();		
			for (double i = 0; i <= 1; i += 0.1) {
				v.add(new Vector(c.getX() * i, 0, 0));	
				v.add(new Vector(c.getX() * i, 0, c.getZ()));	
				v.add(new Vector(0, 0, c.getZ() * i));	
				v.add(new Vector(c.getX(), 0, c.getZ() * i));	
			}
			return v;
		}));
		
		ENTRIES.register(ENTRIES.new Entry1<Vector>("Cube", (s, c) -> {
			List<Vector> v = new ArrayList<>();
			
			// The two horizontal rectangles at y 0 and y = size y come first; the loop below adds
			// the four vertical edges.
			for (int y = 0; y <= 1; y++) {  
				for (double i = 0; i <= 1; i += 0.1) {
					v.add(new Vector(c.getX() * i, y * c.getY(), 0));	
					v.add(new Vector(c.getX() * i, y * c.getY(), c.getZ()));	
					v.add(new Vector(0, y * c.getY(), c.getZ() * i));
					v.add(new Vector(c.getX(), y * c.getY(), c.getZ() * i));
				}
			}
			for (double i = 0; i <= 1; i += 0.1) {
				v.add(new Vector(0, c.getY() * i, 0));	
				v.add(new Vector(c.getX(), c.getY() * i, 0));	
				v.add(new Vector(0, c.getY() * i, c.getZ()));	
				v.add(new Vector(c.getX(), c.getY() * i, c.getZ()));	
			}
			// Shifting by half the size centers the cube, so a size of 2 puts its corners at plus
			// or minus 1.
			Vector sub = new Vector(c.getX() / 2, c.getY() / 2, c.getZ() / 2);
			for (Vector m : v) {
				m.subtract(sub);
			}
			return v;
		}));
		
		ENTRIES.register(ENTRIES.new Entry1<Vector>("Circle", (s, c) -> {
			List<Vector> v = new ArrayList<>();
			double a;
			a = 0;
			double big = Math.max(c.getX(), c.getZ());
			// Point count grows with the larger horizontal size: a size of 4 gives round(20 * 2) =
			// 40 points, and a size of 0 or less falls back to 20. The radius is twice the size on
			// each axis.
			long n = Math.round(20 * (big <= 0 ? 1 : big / 2));
			double rn = 2 * Math.PI / n;
			// The angle is raised before the test, so the first point sits at rn rather than 0.
			while ((a += rn) <= 2 * Math.PI) {
				v.add(new Vector(c.getX() * 2 * Math.cos(a), 0, c.getZ() * 2 * Math.sin(a)));
			}
			return v;		
		}));
		
		ENTRIES.register(ENTRIES.new Entry1<Vector>("Sphere", (s, c) -> {
			List<Vector> v = new ArrayList<>();
			
			double a;
			double r;
			
			a = 0;
			double big = Math.max(c.getX(), c.getZ());
		
			long n = Math.round(20 * (big <= 0 ? 1 : big / 2));
			double rn = 2 * Math.PI / n;
			
			// Layer count follows the size of y, so a negative y mirrors the sphere. For example, y 1
			// or -1 gives 20 layers, with b stepping by pi / 20.
			long n2 = Math.round(Math.abs(c.getY()) * 20);
			// A y of 0 makes n2 zero and rn2 infinite, so the layer loop adds no points.
			double rn2 = Math.PI / n2;
			
			double b = 0;
			while ((b += rn2) <= Math.PI) {
				r = Math.sin(b); // To discover the layer size
				while ((a += rn) <= 2 * Math.PI) {
					// b runs from the top pole to the bottom; cos(b) sets the height and sin(b)
					// the ring radius, with everything scaled by 3.
					v.add(new Vector(c.getX() * r * Math.cos(a) * 3, c.getY() * Math.cos(b) * 3, c.getZ() * r * Math.sin(a) * 3));
				}
				// Resetting a lets each layer sweep a full ring again.
				a = 0;
			}
			return v;		
		}));
		
		ENTRIES.register(ENTRIES.new Entry2<Vector, Integer>("Helix", (s, c, iters) -> {
			List<Vector> v = new ArrayList<>();
			
			double a = 0;
			double big = Math.max(c.getX(), c.getZ());
			// Uses twice the circle's density per turn.
			long n = Math.round(40 * (big <= 0 ? 1 : big / 2));
			double rn = 2 * Math.PI / n;
			
			// Each unit of iters adds 15 steps, each rising by the y size and turning by rn.
			for (double y = 0; y < 15 * iters; y += 1) {
				Vector m = new Vector(c.getX() * 2 * Math.cos(a), c.getY() * y, c.getZ() * 2 * Math.sin(a));
				v.add(m);
				// Point-mirrored through the y axis, it forms a second strand half a turn apart.
				v.add(new Vector(-m.getX(), m.getY(), -m.getZ()));
				a+=rn;
			}
			return v;
		}));
		
		// w, p and r carry yaw, pitch and roll in degrees; i is the iteration count.
		FLAGS.register(FLAGS.new Flag0<Double>('x', (s, r, o) -> {
			return NumberUtils.parseDouble(s);
		}));
		FLAGS.register(FLAGS.new Flag0<Double>('y', (s, r, o) -> {
			return NumberUtils.parseDouble(s);
		}));
		FLAGS.register(FLAGS.new Flag0<Double>('z', (s, r, o) -> {
			return NumberUtils.parseDouble(s);
		}));
		FLAGS.register(FLAGS.new Flag0<Double>('w', (s, r, o) -> {
			return NumberUtils.parseDouble(s);
		}));
		FLAGS.register(FLAGS.new Flag0<Double>('p', (s, r, o) -> {
			return NumberUtils.parseDouble(s);
		}));
		FLAGS.register(FLAGS.new Flag0<Double>('r', (s, r, o) -> {
			return NumberUtils.parseDouble(s);
		}));
		FLAGS.register(FLAGS.new Flag0<Integer>('i', (s, r, o) -> {
			return NumberUtils.parseInt(s);
		}));
	}
	
	private final List<Vector> vectors;
	
	private Shape(List<Vector> vectors) {
		this.vectors = vectors;
	}
		
	@Nonnull
	public FinalList<Vector> getVectors() {
		return FinalList.of(vectors);
	}

	/**
	 * Turns every stored vector in place. Yaw negates the angle, so a yaw of 90 takes (1, 0, 0) to
	 * (0, 0, 1).
	 */
	public void rotate(Angle axis, double d) {
		double c = Math.toRadians(d);
		double cos = 0, sin = 0;
		switch(axis) {
		case YAW:
			cos = Math.cos(-c);
			sin = Math.sin(-c);
			break;
		case PITCH:
			cos = Math.cos(c);
			sin = Math.sin(c);
			break;
		case ROLL:
			cos = Math.cos(c);
			sin = Math.sin(c);
			break;
		}
		for (Vector v : vectors) {
			axis.rotate(v, c, cos, sin);
		}
	}
	
	public static class Parsable extends AbstractParsable.Parsable0<Shape> {

		@Override
		public Shape parse(String string) {
			if (string == null) return null;
			
			// Defaults: size 1 on each axis, no rotation, one iteration.
			Wrapper<Integer> i = new Wrapper<>(1);
			
			Wrapper<Double> x = new Wrapper<>(1d);
			Wrapper<Double> y = new Wrapper<>(1d);
			Wrapper<Double> z = new Wrapper<>(1d);
		
			Wrapper<Double> yaw = new Wrapper<>(0d);
			Wrapper<Double> pitch = new Wrapper<>(0d);
			Wrapper<Double> roll = new Wrapper<>(0d);
			
			FlagRegistry.FlagMatcher matcher = FLAGS.new FlagMatcher();
			
			matcher.match('x', x);
			matcher.match('y', y);
			matcher.match('z', z);
			
			matcher.match('w', yaw);
			matcher.match('p', pitch);
			matcher.match('r', roll);
			matcher.match('i', i);
			
			// Every parameter parsed from the string goes through the matcher, which was given the
			// letter-to-wrapper pairs above.
			FLAGS.getParameters(string).forEach(p -> matcher.accept(p));

			// Built only after all flags are read, so the x, y and z flags shape every generator.
			Wrapper<Vector> c = new Wrapper<>(new Vector(x.get(), y.get(), z.get()));

			EntryRegistry<List<Vector>>.EntryMatcher m = ENTRIES.new EntryMatcher();
			// Each name is matched with the wrappers its generator takes; Beam and Helix also get
			// the iteration count.
			m.match("");
			m.match("Square", c);
			m.match("Cube", c);
			m.match("Beam", c, i);
			m.match("Circle", c);
			m.match("Sphere", c);
			m.match("Helix", c, i);
			
			List<Vector> vs = m.get(string);
			
			Shape shape = new Shape(vs);
			// The order matters because rotations about different axes do not commute.
			shape.rotate(Angle.YAW, yaw.get());
			shape.rotate(Angle.PITCH, pitch.get());
			shape.rotate(Angle.ROLL, roll.get());
			
			return shape;
		}	
	}
	
	public static enum Angle {
		YAW, PITCH, ROLL;

		private void rotate(Vector v, double ang, double cos, double sin) {
			// All components are computed from the original vector before any is written back
			double x = getX(v, cos, sin), y = this.getY(v, cos, sin), z = getZ(v, cos, sin);
			v.setX(x).setY(y).setZ(z);
		}
		
		/**
		 * Yaw turns about the y axis, pitch about x and roll about z; each axis keeps its own
		 * component unchanged.
		 */
		private double getX(Vector v, double cos, double sin) {
			switch(this) {
			case PITCH:
				return v.getX();
			case ROLL:
				return v.getX() * cos - v.getY() * sin;
			case YAW:
				return v.getX() * cos + v.getZ() * sin;	
			}
			// Reached by no constant, since all three cases return.
			return 0;
		}
		
		private double getY(Vector v, double cos, double sin) {
			switch(this) {
			case YAW:
				return v.getY();
			case PITCH:
				return v.getY() * cos - v.getZ() * sin;
			case ROLL:
				return v.getX() * sin + v.getY() * cos;
			}
			return 0;
		}
		
		private double getZ(Vector v, double cos, double sin) {
			switch(this) {
			case PITCH:
				return v.getY() * sin + v.getZ() * cos;
			case ROLL:
				return v.getZ();
			case YAW:
				return v.getX() * -sin + v.getZ() * cos;
			}
			return 0;
		}
	}
}
