/*
 * Creates two stone-material trap blocks and registers each under one name used as both
 * unlocalized and registry name. LavaTrap and fireTrap1 stay null until init runs.
 */
package project.studio.manametalmod.dungeon;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * The dungeons' registry: creates and registers their traps.
 */
public class DungeonCore {
	public static Block LavaTrap;
	public static Block fireTrap1;

	public static void init() {
		LavaTrap = new Block(Material.field_151576_e).func_149663_c("LavaTrap");
		GameRegistry.registerBlock(LavaTrap, "LavaTrap");
		fireTrap1 = new Block(Material.field_151576_e).func_149663_c("fireTrap1");
		GameRegistry.registerBlock(fireTrap1, "fireTrap1");
	}
}
