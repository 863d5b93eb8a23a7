package project.studio.manametalmod.loot;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.enchantmentskey.EnchantmentsKeyEffect;
import project.studio.manametalmod.instance_dungeon.DungeonChestType;
import project.studio.manametalmod.instance_dungeon.IDungeonDifficult;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonType;
import project.studio.manametalmod.instance_dungeon.TileEntityDungeonChest;

/**
 * The loot of instance dungeon chests.
 */
public class DungeonChestLoot {
	/** A rare marker gives a rare chest; a common one is rare one time in ten. */
	public static DungeonChestType getChestType(InstanceDungeonType type, IDungeonDifficult diff, Random random,
			EnchantmentsKeyEffect keyeffect, boolean rare, int needLV) {
		return rare || random.nextInt(10) == 0 ? DungeonChestType.Rare : DungeonChestType.Common;
	}

	public static Block getBlock(DungeonChestType type) {
		return Blocks.field_150486_ae;
	}

	/**
	 * Puts the dungeon's item in random slots: one stack per difficulty step, twice as many in a
	 * rare chest, each stack's size scaled by multiple.
	 */
	public static void loot(TileEntityDungeonChest box, InstanceDungeonType type, IDungeonDifficult diff,
			DungeonChestType chest, Random random, float multiple, String customname, EnchantmentsKeyEffect keyeffect) {
		int count = (diff.ordinal() + 1) * (chest == DungeonChestType.Rare ? 2 : 1);
		for (int i = 0; i < count; i++) {
			ItemStack stack = type.getRepairItem();
			stack.field_77994_a = Math.max(1, (int) ((1 + random.nextInt(3)) * multiple));
			box.func_70299_a(random.nextInt(box.func_70302_i_()), stack);
		}
	}
}
