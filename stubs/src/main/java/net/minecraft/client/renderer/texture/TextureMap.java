// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.item.Item;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

/** A texture atlas: hands out one icon for each name, each covering the whole atlas. */
public class TextureMap implements IIconRegister {
	public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");
	public static final ResourceLocation field_110576_c = new ResourceLocation("textures/atlas/items.png");
	public final Map<String, IIcon> icons = new HashMap<String, IIcon>();

	@Override
	public IIcon func_94245_a(final String name) {
		IIcon icon = icons.get(name);
		if (icon == null) {
			icon = new IIcon() {
				public float func_94209_e() {
					return 0.0F;
				}

				public float func_94212_f() {
					return 1.0F;
				}

				public float func_94206_g() {
					return 0.0F;
				}

				public float func_94210_h() {
					return 1.0F;
				}
			};
			icons.put(name, icon);
		}
		return icon;
	}

	/** Stitches the item atlas as the client does when it loads its textures: each item registers its icons. */
	public void stitchItems() {
		for (Item item : GameRegistry.items.values()) {
			item.func_94581_a(this);
		}
	}
}
