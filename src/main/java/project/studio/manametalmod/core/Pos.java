/*
 * Holds a mutable block position. add shifts this instance in place and returns it for chaining,
 * so copy it first to keep the original.
 */
package project.studio.manametalmod.core;

/**
 * A block position.
 */
public class Pos {
	public int X;
	public int Y;
	public int Z;

	public Pos() {
	}

	public Pos(int x, int y, int z) {
		this.X = x;
		this.Y = y;
		this.Z = z;
	}

	/** Floors each coordinate to its block. */
	public Pos(double x, double y, double z) {
		// Flooring before the cast sends -0.5 to block -1, where a bare cast would give 0.
		this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public Pos copy() {
		return new Pos(X, Y, Z);
	}

	public Pos add(int x, int y, int z) {
		this.X += x;
		this.Y += y;
		this.Z += z;
		return this;
	}

	@Override
	public String toString() {
		return X + ", " + Y + ", " + Z;
	}
}
