package project.studio.manametalmod.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * A schematic compiled into a display list: -1 until it is built; dirty asks for a rebuild.
 */
@SideOnly(Side.CLIENT)
public class SchematicRenderCache {
	public int displayListID = -1;
	public boolean dirty;
}
