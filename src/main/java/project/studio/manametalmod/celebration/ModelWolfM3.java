/*
 * Builds a four-legged model from eight separate root renderers, each given a texture offset, one
 * box and a rotation point. func_78088_a first calls func_78087_a, which sets head angles from yaw
 * and pitch, swings the legs in diagonal pairs and pins the body flat. It then draws every part.
 */
package project.studio.manametalmod.celebration;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

/**
 * Marked client-only, so it may be referenced only from client-side code.
 */
@SideOnly(Side.CLIENT)
public class ModelWolfM3 extends ModelBase {
	/** main box for the wolf head */
	public ModelRenderer head;
	/** The wolf's body */
	public ModelRenderer body;
	/** Wolf's first leg */
	public ModelRenderer leg1;
	/** Wolf's second leg */
	public ModelRenderer leg2;
	/** Wolf's third leg */
	public ModelRenderer leg3;
	/** Wolf's fourth leg */
	public ModelRenderer leg4;
	/** The wolf's tail */
	public ModelRenderer wolfTail;
	/** The wolf's mane */
	public ModelRenderer wolfMane;

	public ModelWolfM3() {
		float inflate = 0.0F;
		float headY = 13.5F;
		this.head = new ModelRenderer(this, 0, 0);
		this.head.func_78790_a(-3.0F, -3.0F, -2.0F, 6, 6, 4, inflate);
		this.head.func_78793_a(-1.0F, headY, -7.0F);
		this.body = new ModelRenderer(this, 18, 14);
		this.body.func_78790_a(-4.0F, -2.0F, -3.0F, 6, 9, 6, inflate);
		this.body.func_78793_a(0.0F, 14.0F, 2.0F);
		this.wolfMane = new ModelRenderer(this, 21, 0);
		this.wolfMane.func_78790_a(-4.0F, -3.0F, -3.0F, 8, 6, 7, inflate);
		this.wolfMane.func_78793_a(-1.0F, 14.0F, 2.0F);
		this.leg1 = new ModelRenderer(this, 0, 18);
		this.leg1.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 8, 2, inflate);
		this.leg1.func_78793_a(-2.5F, 16.0F, 7.0F);
		this.leg2 = new ModelRenderer(this, 0, 18);
		this.leg2.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 8, 2, inflate);
		this.leg2.func_78793_a(0.5F, 16.0F, 7.0F);
		this.leg3 = new ModelRenderer(this, 0, 18);
		this.leg3.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 8, 2, inflate);
		this.leg3.func_78793_a(-2.5F, 16.0F, -4.0F);
		this.leg4 = new ModelRenderer(this, 0, 18);
		this.leg4.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 8, 2, inflate);
		this.leg4.func_78793_a(0.5F, 16.0F, -4.0F);
		this.wolfTail = new ModelRenderer(this, 9, 18);
		this.wolfTail.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 8, 2, inflate);
		this.wolfTail.func_78793_a(-1.0F, 12.0F, 8.0F);
		// func_78784_a changes the texture offset before each extra box, so these three boxes join
		// the head's box list with their own texture areas and move with the head.
		this.head.func_78784_a(16, 14).func_78790_a(-3.0F, -5.0F, 0.0F, 2, 2, 1, inflate);
		this.head.func_78784_a(16, 14).func_78790_a(1.0F, -5.0F, 0.0F, 2, 2, 1, inflate);
		this.head.func_78784_a(0, 10).func_78790_a(-1.5F, 0.0F, -5.0F, 3, 3, 4, inflate);
	}

	/**
	 * Sets the model's rotation angles.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
			float scale, Entity entity) {
		// As called from func_78088_a, the first five parameters receive limbSwing,
		// limbSwingAmount, ageInTicks, netHeadYaw and headPitch. So the y angle comes from yaw and
		// the x angle from pitch.
		this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
		this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);

		// Same cosine swing as the other creature model, but here leg1 (rear, x -2.5) pairs with
		// leg4 (front, x 0.5), and leg2 pairs with leg3, so the legs move in diagonal pairs. At
		// limbSwing 0 and amount 1, leg1 and leg4 get +1.4 radians and leg2 and leg3 get -1.4.
		this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;

		// The body's pivot and its quarter-turn X angle are rewritten on every call, so the box,
		// built taller than it is deep, always draws lying along Z.
		this.body.func_78793_a(0.0F, 14.0F, 2.0F);
		this.body.field_78795_f = ((float) Math.PI / 2F);

	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale) {
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		// func_78791_b draws the head and the tail with their rotations; the tail's angles are
		// never set in this class, so it keeps its starting orientation.
		this.head.func_78791_b(scale);
		this.body.func_78785_a(scale);
		this.leg1.func_78785_a(scale);
		this.leg2.func_78785_a(scale);
		this.leg3.func_78785_a(scale);
		this.leg4.func_78785_a(scale);
		this.wolfTail.func_78791_b(scale);
		this.wolfMane.func_78785_a(scale);
	}
}
