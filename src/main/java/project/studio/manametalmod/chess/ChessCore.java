/*
 * Creates a single stone-material block and registers it under the same name it uses as its
 * unlocalized name.
 */
package project.studio.manametalmod.chess;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * The chess registry: creates and registers its blocks.
 */
public class ChessCore {
	public static Block BlcokChessAI;

	public static void init() {
		BlcokChessAI = new Block(Material.field_151576_e).func_149663_c("BlcokChessAI");
		GameRegistry.registerBlock(BlcokChessAI, "BlcokChessAI");
	}
}
