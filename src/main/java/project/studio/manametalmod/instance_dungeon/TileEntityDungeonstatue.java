package project.studio.manametalmod.instance_dungeon;

import net.minecraft.tileentity.TileEntity;

/**
 * A dungeon statue.
 */
public class TileEntityDungeonstatue extends TileEntity {
}
