package project.studio.manametalmod.core;

/**
 * A block position.
 */
public class Pos {
	public int X;
	public int Y;
	public int Z;

	public Pos(int x, int y, int z) {
		this.X = x;
		this.Y = y;
		this.Z = z;
	}
}
