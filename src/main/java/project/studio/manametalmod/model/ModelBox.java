package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelRenderer;

/**
 * A model box with the mirror flag of the model tools: (part, u, v, x, y, z, dx, dy, dz, inflate,
 * mirror).
 */
public class ModelBox extends net.minecraft.client.model.ModelBox {
	public final boolean mirror;

	public ModelBox(ModelRenderer renderer, int u, int v, float x, float y, float z, int dx, int dy, int dz,
			float inflate, boolean mirror) {
		super(renderer, u, v, x, y, z, dx, dy, dz, inflate);
		this.mirror = mirror;
	}
}
