package project.studio.manametalmod.magic.book;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.util.ResourceLocation;
import project.studio.manametalmod.magic.ManaElements;

/**
 * The magic scrolls' look: one texture for each element, by its ordinal.
 */
@SideOnly(Side.CLIENT)
public class RenderEntityMagicScroll {
	public static final ResourceLocation[] textures = new ResourceLocation[ManaElements.values().length];

	static {
		for (ManaElements element : ManaElements.values()) {
			textures[element.ordinal()] = new ResourceLocation("manametalmod", "textures/magic/scroll_" + element + ".png");
		}
	}
}
