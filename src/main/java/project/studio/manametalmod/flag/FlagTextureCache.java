package project.studio.manametalmod.flag;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

import project.studio.manametalmod.MMM;

/**
 * The texture of each flag design, made once and kept. Its generation stays the same while it
 * keeps them, so a texture taken from it stays good.
 */
public class FlagTextureCache {
	private static final Map<String, ResourceLocation> textures = new HashMap<String, ResourceLocation>();
	private static int generation;

	/** The texture of a flag, or null for no flag. */
	public static ResourceLocation get(FlagData data) {
		if (data == null) {
			return null;
		}
		ResourceLocation texture = textures.get(data.design);
		if (texture == null) {
			texture = new ResourceLocation(MMM.getMODID(), "textures/model/flag/" + data.design + ".png");
			textures.put(data.design, texture);
		}
		return texture;
	}

	public static int getGeneration() {
		return generation;
	}
}
