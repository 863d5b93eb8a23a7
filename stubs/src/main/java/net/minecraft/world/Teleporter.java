// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.util.ChunkCoordinates;

/** Places an entity in the world it was moved to; the plain one leaves it where it is. */
public class Teleporter {
	public Teleporter(WorldServer world) {
	}

	public void func_77185_a(Entity entity, double x, double y, double z, float yaw) {
	}

	/** A portal found, and the world time it was last used. */
	public class PortalPosition extends ChunkCoordinates {
		public long field_85087_d;

		public PortalPosition(int x, int y, int z, long time) {
			super(x, y, z);
			this.field_85087_d = time;
		}
	}
}
