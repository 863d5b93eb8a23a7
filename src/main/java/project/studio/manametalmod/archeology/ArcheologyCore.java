/*
 * Makes two stone-material blocks and registers each under the same name it uses as its
 * unlocalized name, registers the dig-site tile entity, then creates one antiquity and registers
 * every entry of list under its name. init is the only code here that fills these fields.
 */
package project.studio.manametalmod.archeology;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

import project.studio.manametalmod.magic.ManaElements;

/**
 * The archeology registry: creates and registers its blocks, tile and antiquities; every
 * antiquity joins list as it is made.
 */
public class ArcheologyCore {
	public static Block BlockArcheologys;
	public static Block BlockArcheologyDoors;
	public static List<ItemAntiquitiesBase> list = new ArrayList<ItemAntiquitiesBase>();

	public static void init() {
		BlockArcheologys = new Block(Material.field_151576_e).func_149663_c("BlockArcheologys");
		GameRegistry.registerBlock(BlockArcheologys, "BlockArcheologys");
		BlockArcheologyDoors = new Block(Material.field_151576_e).func_149663_c("BlockArcheologyDoors");
		GameRegistry.registerBlock(BlockArcheologyDoors, "BlockArcheologyDoors");
		GameRegistry.registerTileEntity(TileEntityArcheology.class, "TileEntityArcheology");
		new ItemAntiquitiesBase("ItemAntiquitiesBase", 1, ManaElements.Light, 16777215, null, null);
		// The loop registers only what list holds at this point, so any antiquity has to be
		// created above it.
		for (ItemAntiquitiesBase item : list) {
			GameRegistry.registerItem(item, item.name);
		}
	}
}
