package project.studio.manametalmod.instance_dungeon;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import project.studio.manametalmod.core.Pos;

/**
 * The Halloween boss a pumpkin banner summons: it keeps the door it came from and how many it
 * calls up.
 */
public class MobHalloween extends BaseDungeonBoss {
	public Pos posSpawnDoor;
	public int spawnCount;

	public MobHalloween(World world) {
		super(world);
	}

	/** The players within 32 blocks of the point, at least one. */
	public static int spawnCount(World world, int x, int y, int z) {
		int count = 0;
		for (EntityPlayer player : world.field_73010_i) {
			if (player.func_70092_e(x + 0.5D, y + 0.5D, z + 0.5D) <= 32 * 32) {
				count++;
			}
		}
		return Math.max(1, count);
	}
}
