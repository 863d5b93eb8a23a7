// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.Tessellator;

/** A model part: its boxes and children, drawn through the Tessellator. */
public class ModelRenderer {
	public final ModelBase base;
	public float field_78800_c, field_78797_d, field_78798_e;
	public float field_78795_f, field_78796_g, field_78808_h;
	public boolean field_78806_j = true;
	public List<ModelBox> field_78804_l = new ArrayList<ModelBox>();
	public List<ModelRenderer> field_78805_m;
	private int u, v;

	public ModelRenderer(ModelBase base) {
		this.base = base;
	}

	public ModelRenderer(ModelBase base, int u, int v) {
		this(base);
		func_78784_a(u, v);
	}

	public ModelRenderer func_78784_a(int u, int v) {
		this.u = u;
		this.v = v;
		return this;
	}

	public void func_78793_a(float x, float y, float z) {
		this.field_78800_c = x;
		this.field_78797_d = y;
		this.field_78798_e = z;
	}

	public ModelRenderer func_78790_a(float x, float y, float z, int dx, int dy, int dz, float inflate) {
		field_78804_l.add(new ModelBox(this, u, v, x, y, z, dx, dy, dz, inflate));
		return this;
	}

	public void func_78792_a(ModelRenderer child) {
		if (field_78805_m == null) {
			field_78805_m = new ArrayList<ModelRenderer>();
		}
		field_78805_m.add(child);
	}

	/**
	 * Draws boxes and children where they stand; real Minecraft first translates by the rotation
	 * point and rotates by the angles through GL, which this stub never does.
	 */
	public void func_78785_a(float scale) {
		if (!field_78806_j) {
			return;
		}
		for (ModelBox box : field_78804_l) {
			box.func_78245_a(Tessellator.field_78398_a, scale);
		}
		if (field_78805_m != null) {
			for (ModelRenderer child : field_78805_m) {
				child.func_78785_a(scale);
			}
		}
	}

	/** Draws with the rotation applied; the stand-in draws the same boxes. */
	public void func_78791_b(float scale) {
		func_78785_a(scale);
	}
}
