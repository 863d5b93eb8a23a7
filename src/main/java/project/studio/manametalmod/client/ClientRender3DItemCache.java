package project.studio.manametalmod.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.item.ItemStack;
import project.studio.manametalmod.items.ItemToolJavelin;

/**
 * Item stacks kept to be drawn in 3D by the effects.
 */
@SideOnly(Side.CLIENT)
public class ClientRender3DItemCache {
	/** The javelin the javelin effect draws when the player holds none. */
	public static final ItemStack Laputa_javelin = new ItemStack(new ItemToolJavelin().func_77655_b("Laputa_javelin"));
}
