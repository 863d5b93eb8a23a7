package project.studio.manametalmod.newmc;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * The blocks of later game versions, made for this one: creates and registers them.
 */
public class NewMinecraftCore {
	public static Block RockBlockNewMinecraft2_;

	public static void init() {
		RockBlockNewMinecraft2_ = new Block(Material.field_151576_e).func_149663_c("RockBlockNewMinecraft2_");
		GameRegistry.registerBlock(RockBlockNewMinecraft2_, "RockBlockNewMinecraft2_");
		// red sandstone and purpur
		NewMinecraftBlockReplace.replace.put(179, RockBlockNewMinecraft2_);
		NewMinecraftBlockReplace.replace.put(201, RockBlockNewMinecraft2_);
	}
}
