package project.studio.manametalmod.multipleBlock;

import project.studio.manametalmod.blueprint.Schematic;

/**
 * A structure of many blocks, read by name from the mod's IDungeon schematics.
 */
public class MultipleBlock {
	public final Schematic MultipleBlocks;

	public MultipleBlock(String name) {
		this.MultipleBlocks = new Schematic().loadIDungeonFromJar(name);
	}
}
