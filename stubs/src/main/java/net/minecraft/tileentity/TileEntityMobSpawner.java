// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.tileentity;

public class TileEntityMobSpawner extends TileEntity {
	private final MobSpawnerBaseLogic logic = new MobSpawnerBaseLogic();

	public MobSpawnerBaseLogic func_145881_a() {
		return logic;
	}
}
