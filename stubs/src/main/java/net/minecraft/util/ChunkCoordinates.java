// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.util;

/** A block position. */
public class ChunkCoordinates {
	public int field_71574_a;
	public int field_71572_b;
	public int field_71573_c;

	public ChunkCoordinates() {
	}

	public ChunkCoordinates(int x, int y, int z) {
		func_71571_b(x, y, z);
	}

	public void func_71571_b(int x, int y, int z) {
		this.field_71574_a = x;
		this.field_71572_b = y;
		this.field_71573_c = z;
	}
}
