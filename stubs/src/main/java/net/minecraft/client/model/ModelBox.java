// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.client.model;

import net.minecraft.client.renderer.Tessellator;

/** A box of a model part: six faces, drawn as quads. */
public class ModelBox {
	public final float field_78252_a, field_78250_b, field_78251_c, field_78248_d, field_78249_e, field_78246_f;

	public ModelBox(ModelRenderer renderer, int u, int v, float x, float y, float z, int dx, int dy, int dz,
			float inflate) {
		this.field_78252_a = x - inflate;
		this.field_78250_b = y - inflate;
		this.field_78251_c = z - inflate;
		this.field_78248_d = x + dx + inflate;
		this.field_78249_e = y + dy + inflate;
		this.field_78246_f = z + dz + inflate;
	}

	public void func_78245_a(Tessellator tessellator, float scale) {
		for (int face = 0; face < 6; face++) {
			tessellator.func_78382_b();
			for (int corner = 0; corner < 4; corner++) {
				tessellator.func_78374_a(field_78252_a * scale, field_78250_b * scale, field_78251_c * scale, 0, 0);
			}
			tessellator.func_78381_a();
		}
	}
}
