// Stand-in of the game host (Forge): only what the mod calls.
package net.minecraftforge.event.world;

import net.minecraft.world.World;

public class WorldEvent {
	public final World world;

	public WorldEvent(World world) {
		this.world = world;
	}

	/** A world is loaded. */
	public static class Load extends WorldEvent {
		public Load(World world) {
			super(world);
		}
	}

	/** A world is saved. */
	public static class Save extends WorldEvent {
		public Save(World world) {
			super(world);
		}
	}
}
