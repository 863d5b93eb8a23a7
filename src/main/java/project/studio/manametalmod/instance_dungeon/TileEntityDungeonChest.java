package project.studio.manametalmod.instance_dungeon;

import net.minecraft.tileentity.TileEntityChest;

/**
 * An instance dungeon's chest with its loot.
 */
public class TileEntityDungeonChest extends TileEntityChest {
}
