package project.studio.manametalmod.world.thuliumempire;

import net.minecraft.tileentity.TileEntity;

/**
 * The core of an empire structure; the objects around it are linked to it
 * (BlockTileEntityAncientEmpireObject).
 */
public class TileEntityAncientEmpireCore extends TileEntity {
}
