/*
 * Builds a static model on a 64 by 64 texture: one root renderer carrying four boxes and two child
 * renderers, with no animation, since only the render method is overridden.
 */
package project.studio.manametalmod.celebration;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import project.studio.manametalmod.model.ModelBox;

public class ModelPineappleMissile extends ModelBase {
	private final ModelRenderer bb_main;
	private final ModelRenderer cube_r1;
	private final ModelRenderer cube_r2;

	public ModelPineappleMissile() {
		field_78090_t = 64;
		field_78089_u = 64;

		bb_main = new ModelRenderer(this);
		// The root pivot sits at y 24, and the boxes' negative Y offsets raise them above that
		// point.
		bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
		bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -3.5F, -7.0F, -6.0F, 7, 7, 8, 0.0F, false));
		bb_main.field_78804_l.add(new ModelBox(bb_main, 30, 0, -3.0F, -6.5F, -9.0F, 6, 6, 3, 0.0F, false));
		bb_main.field_78804_l.add(new ModelBox(bb_main, 16, 34, -2.0F, -5.5F, -12.0F, 4, 4, 3, 0.0F, false));
		bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 34, -3.0F, -6.5F, 2.0F, 6, 6, 2, 0.0F, false));

		cube_r1 = new ModelRenderer(this);
		cube_r1.func_78793_a(0.0F, -3.5F, 9.0F);
		bb_main.func_78792_a(cube_r1);
		// cube_r1 and cube_r2 share one pivot and turn by +0.7854 and -0.7854 radians, 45 degrees
		// each way about Z, so their identical boxes cross at right angles.
		setRotationAngle(cube_r1, 0.0F, 0.0F, 0.7854F);
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 22, 15, -0.5F, -4.5F, -5.0F, 1, 9, 10, 0.0F, false));

		cube_r2 = new ModelRenderer(this);
		cube_r2.func_78793_a(0.0F, -3.5F, 9.0F);
		bb_main.func_78792_a(cube_r2);
		setRotationAngle(cube_r2, 0.0F, 0.0F, -0.7854F);
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 0, 15, -0.5F, -4.5F, -5.0F, 1, 9, 10, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale) {
		// Drawing bb_main also draws both children held in its child list.
		bb_main.func_78785_a(scale);
	}

	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
