/*
 * Builds and animates a box model of a four-legged figure. The constructor builds a fixed tree of
 * ModelRenderer parts: head carries three attached groups, body carries the rest of the torso
 * pieces, and four legs stand on their own. On each draw, func_78088_a first calls func_78087_a,
 * which turns head from the pitch and yaw arguments and swings the legs. It then draws the six
 * root parts at the caller's scale. setRotationAngle gives the attached parts their fixed tilts
 * during construction.
 */
package project.studio.manametalmod.celebration;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

import project.studio.manametalmod.model.ModelBox;

public class ModelBeiXi extends ModelBase {
	/**
	 * Root part whose pitch and yaw are overwritten every frame in func_78087_a; bone, bone2 and
	 * bone3 are attached to it, so they follow its turn.
	 */
	private final ModelRenderer head;
	private final ModelRenderer bone2;
	private final ModelRenderer bone;
	private final ModelRenderer bone3;
	/**
	 * Root part that every renderer from cube_r1 through body_r1 is attached to; their angles are
	 * set once in the constructor and never changed afterwards.
	 */
	private final ModelRenderer body;
	private final ModelRenderer cube_r1;
	private final ModelRenderer cube_r2;
	private final ModelRenderer tail5_r1;
	private final ModelRenderer tail2_r1;
	private final ModelRenderer tail3_r1;
	private final ModelRenderer tail4_r1;
	private final ModelRenderer tail4_r2;
	private final ModelRenderer head_r1;
	private final ModelRenderer head_r2;
	private final ModelRenderer head_r3;
	private final ModelRenderer head_r4;
	private final ModelRenderer body_r1;
	/**
	 * Independent root parts; func_78087_a changes only their field_78795_f, each frame, to
	 * produce the walking swing.
	 */
	private final ModelRenderer leg1;
	private final ModelRenderer leg2;
	private final ModelRenderer leg3;
	private final ModelRenderer leg4;

	public ModelBeiXi() {
		this.field_78090_t = 128;
		this.field_78089_u = 128;

		head = new ModelRenderer(this);
		// The box offsets cancel the fractional pivot: -4.2807 + 0.2807 = -4, so the 8-wide cube
		// spans x from -4 to 4 and stays centred on the model's axis.
		head.func_78793_a(0.2807F, 4.0081F, -11.4168F);
		head.field_78804_l.add(new ModelBox(head, 0, 30, -4.2807F, -4.5081F, -4.5832F, 8, 8, 8, 0.0F, false));
		head.field_78804_l.add(new ModelBox(head, 60, 45, -3.2807F, -0.7581F, -6.5832F, 6, 4, 4, 0.0F, false));

		bone2 = new ModelRenderer(this);
		bone2.func_78793_a(5.9693F, -1.0081F, -0.3332F);
		head.func_78792_a(bone2);
		bone2.field_78804_l.add(new ModelBox(bone2, 68, 7, -3.0F, -3.0F, 0.0F, 1, 3, 2, 0.0F, false));
		bone2.field_78804_l.add(new ModelBox(bone2, 36, 66, -3.0F, -5.0F, 1.0F, 4, 2, 1, 0.0F, false));
		bone2.field_78804_l.add(new ModelBox(bone2, 24, 51, -3.0F, -7.0F, 0.0F, 3, 1, 1, 0.0F, false));
		bone2.field_78804_l.add(new ModelBox(bone2, 68, 12, -5.0F, -5.0F, 0.0F, 1, 3, 2, 0.0F, false));
		bone2.field_78804_l.add(new ModelBox(bone2, 20, 63, -4.0F, -5.0F, 1.0F, 1, 2, 1, 0.0F, false));
		bone2.field_78804_l.add(new ModelBox(bone2, 70, 55, -4.0F, -6.0F, 0.0F, 1, 1, 2, 0.0F, false));
		bone2.field_78804_l.add(new ModelBox(bone2, 12, 69, -3.0F, -7.0F, 1.0F, 3, 1, 1, 0.0F, false));
		bone2.field_78804_l.add(new ModelBox(bone2, 12, 73, 0.0F, -3.0F, 0.0F, 1, 1, 1, 0.0F, false));
		bone2.field_78804_l.add(new ModelBox(bone2, 20, 58, 0.0F, -7.0F, 0.0F, 1, 4, 1, 0.0F, false));
		bone2.field_78804_l.add(new ModelBox(bone2, 12, 71, -2.0F, -2.0F, 0.0F, 2, 1, 1, 0.0F, false));
		bone2.field_78804_l.add(new ModelBox(bone2, 70, 58, -2.0F, -3.0F, 1.0F, 2, 2, 1, 0.0F, false));
		bone2.field_78804_l.add(new ModelBox(bone2, 68, 5, -3.0F, -6.0F, 1.0F, 4, 1, 1, 0.0F, false));

		bone = new ModelRenderer(this);
		bone.func_78793_a(-5.0079F, -4.599F, 0.5532F);
		head.func_78792_a(bone);
		// A half turn of 3.1416 rad (about π) around y reverses x and z, so a box written at x
		// -10.0227 ends up on the opposite side of bone's pivot.
		setRotationAngle(bone, 0.0F, 3.1416F, 0.0F);
		bone.field_78804_l
				.add(new ModelBox(bone, 68, 17, -1.2727F, 0.5909F, -1.1364F, 1, 3, 2, 0.0F, false));
		bone.field_78804_l
				.add(new ModelBox(bone, 24, 46, -1.2727F, 3.5909F, -1.1364F, 2, 3, 2, 0.0F, false));
		bone.field_78804_l
				.add(new ModelBox(bone, 68, 0, -10.0227F, 3.5909F, -1.1364F, 2, 3, 2, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 70, 61, -0.2727F, 0.5909F, -1.1364F, 2, 2, 1, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 44, 69, 1.7273F, -3.4091F, -0.1364F, 1, 4, 1, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 0, 69, -3.2727F, -1.4091F, -1.1364F, 1, 3, 2, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 36, 69, -1.2727F, -3.4091F, -1.1364F, 3, 1, 1, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 16, 73, -2.2727F, -2.4091F, -0.1364F, 1, 1, 1, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 64, 26, -2.2727F, -2.4091F, -1.1364F, 5, 3, 1, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 70, 53, -1.2727F, -3.4091F, -0.1364F, 3, 1, 1, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 36, 73, 1.7273F, 0.5909F, -0.1364F, 1, 1, 1, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 36, 71, -0.2727F, 1.5909F, -0.1364F, 2, 1, 1, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 46, 66, -0.2727F, 1.5909F, -0.1364F, 0, 1, 1, 0.0F, false));

		bone3 = new ModelRenderer(this);
		bone3.func_78793_a(1.6F, -4.6268F, -0.0536F);
		head.func_78792_a(bone3);
		// Tilts of 0.2132 rad (about 12 degrees) around x and z set the whole group at a slant on
		// top of head, and the four flat boxes below all share that slant.
		setRotationAngle(bone3, -0.2132F, 0.0469F, 0.2132F);
		bone3.field_78804_l.add(new ModelBox(bone3, 40, 23, -3.0F, -1.6585F, -3.317F, 6, 1, 6, 0.0F, false));
		bone3.field_78804_l.add(new ModelBox(bone3, 64, 23, -3.0F, 0.3415F, -5.317F, 6, 1, 2, 0.0F, false));
		bone3.field_78804_l.add(new ModelBox(bone3, 62, 40, -2.0F, -2.1585F, -2.317F, 4, 1, 4, 0.0F, false));
		bone3.field_78804_l.add(new ModelBox(bone3, 40, 14, -3.5F, -0.8415F, -3.683F, 7, 2, 7, 0.0F, false));

		body = new ModelRenderer(this);
		body.func_78793_a(0.0F, 17.0F, -14.0F);
		body.field_78804_l.add(new ModelBox(body, 32, 45, -3.5F, -9.5F, -1.5F, 7, 2, 7, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 6, 69, -1.25F, -7.5F, -1.5F, 2, 4, 1, 0.0F, false));

		cube_r1 = new ModelRenderer(this);
		cube_r1.func_78793_a(-39.0F, -14.25F, 3.0F);
		body.func_78792_a(cube_r1);
		// Angles here are in radians, the same unit func_78087_a produces: 0.1745 is about 10
		// degrees, with the sign flipped on cube_r2 so the pair mirror each other.
		setRotationAngle(cube_r1, 0.0F, 0.0F, 0.1745F);

		cube_r2 = new ModelRenderer(this);
		cube_r2.func_78793_a(39.0F, -14.25F, 3.0F);
		body.func_78792_a(cube_r2);
		setRotationAngle(cube_r2, 0.0F, 0.0F, -0.1745F);

		tail5_r1 = new ModelRenderer(this);
		tail5_r1.func_78793_a(0.5F, -0.75F, 33.75F);
		body.func_78792_a(tail5_r1);
		setRotationAngle(tail5_r1, 0.1745F, 0.0F, 0.0F);

		tail2_r1 = new ModelRenderer(this);
		tail2_r1.func_78793_a(2.5F, 5.0F, 12.0F);
		body.func_78792_a(tail2_r1);
		setRotationAngle(tail2_r1, -0.1745F, 0.0F, 0.0F);

		tail3_r1 = new ModelRenderer(this);
		tail3_r1.func_78793_a(2.0F, 6.0F, 16.0F);
		body.func_78792_a(tail3_r1);
		setRotationAngle(tail3_r1, -0.1309F, 0.0F, 0.0F);
		// The large y offset of -13.3 puts the 6-unit cube high up while the pivot stays lower, so
		// the -0.1309 rad (about 7.5 degree) tilt turns it around that lower point.
		tail3_r1.field_78804_l.add(new ModelBox(tail3_r1, 0, 46, -5.0F, -13.3081F, 2.8159F, 6, 6, 6, 0.0F, false));

		tail4_r1 = new ModelRenderer(this);
		tail4_r1.func_78793_a(1.5F, 7.5F, 19.0F);
		body.func_78792_a(tail4_r1);
		setRotationAngle(tail4_r1, -0.0436F, 0.0F, 0.0F);
		tail4_r1.field_78804_l.add(new ModelBox(tail4_r1, 40, 0, -3.5F, -12.9058F, 4.9214F, 4, 4, 10, 0.0F, false));

		tail4_r2 = new ModelRenderer(this);
		tail4_r2.func_78793_a(0.0F, -2.0F, 44.0F);
		body.func_78792_a(tail4_r2);
		setRotationAngle(tail4_r2, 0.1745F, 0.0F, 0.0F);

		head_r1 = new ModelRenderer(this);
		head_r1.func_78793_a(0.0F, -4.25F, 8.0F);
		body.func_78792_a(head_r1);
		// A quarter turn of 1.5708 rad around x swaps the roles of y and z, so the box's 8-unit
		// depth becomes a vertical extent.
		setRotationAngle(head_r1, 1.5708F, 0.0F, 0.0F);
		head_r1.field_78804_l.add(new ModelBox(head_r1, 24, 54, -2.0F, -3.0F, -2.0F, 4, 4, 8, 0.0F, false));

		head_r2 = new ModelRenderer(this);
		head_r2.func_78793_a(-0.5F, -4.75F, 13.0F);
		body.func_78792_a(head_r2);
		setRotationAngle(head_r2, 1.5708F, 0.0F, 0.0F);
		head_r2.field_78804_l.add(new ModelBox(head_r2, 0, 58, -1.0F, -4.0F, -2.0F, 3, 4, 7, 0.0F, false));

		head_r3 = new ModelRenderer(this);
		head_r3.func_78793_a(0.0F, -4.25F, 2.0F);
		body.func_78792_a(head_r3);
		setRotationAngle(head_r3, 1.5708F, 0.0F, 0.0F);
		head_r3.field_78804_l.add(new ModelBox(head_r3, 32, 30, -3.0F, -3.0F, -2.0F, 6, 6, 9, 0.0F, false));

		head_r4 = new ModelRenderer(this);
		head_r4.func_78793_a(0.0F, -2.25F, 3.5F);
		body.func_78792_a(head_r4);
		// 2.3562 rad is 135 degrees, which sets this 6 by 6 by 5 block on a diagonal, unlike its
		// quarter-turned neighbours.
		setRotationAngle(head_r4, 2.3562F, 0.0F, 0.0F);
		head_r4.field_78804_l.add(new ModelBox(head_r4, 48, 54, -3.0F, -3.0F, -2.0F, 6, 6, 5, 0.0F, false));

		body_r1 = new ModelRenderer(this);
		body_r1.func_78793_a(0.0F, -9.0F, 6.0F);
		body.func_78792_a(body_r1);
		setRotationAngle(body_r1, 1.5708F, 0.0F, 0.0F);
		// This is the largest box, at 10 by 20 by 10. With the quarter turn around x, its y extent
		// of -4 to 16 runs along z instead, forming the long horizontal trunk.
		body_r1.field_78804_l.add(new ModelBox(body_r1, 0, 0, -5.0F, -4.0F, -10.5F, 10, 20, 10, 0.0F, false));

		leg1 = new ModelRenderer(this);
		// Each leg box starts at y 0 below its pivot, so rotation swings the leg from its top end.
		// leg1 covers x 0.501 to 4.501, and leg4 mirrors it at -4.499 to -0.499.
		leg1.func_78793_a(2.501F, 18.0F, -9.0F);
		leg1.field_78804_l.add(new ModelBox(leg1, 62, 30, -2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F, false));

		leg2 = new ModelRenderer(this);
		// This pivot is one unit lower than on the other legs, and the box starts at y -1. Its top
		// therefore still lands at 19 - 1 = 18, but the leg swings about a point one unit further
		// down.
		leg2.func_78793_a(-2.499F, 19.0F, 6.0F);
		// The rear boxes run z -4 to 0 from their pivot at 6, covering 2 to 6. The front boxes run
		// -2 to 2 from their pivot at -9, covering -11 to -7.
		leg2.field_78804_l.add(new ModelBox(leg2, 48, 65, -2.0F, -1.0F, -4.0F, 4, 6, 4, 0.0F, false));

		leg3 = new ModelRenderer(this);
		leg3.func_78793_a(2.501F, 18.0F, 6.0F);
		leg3.field_78804_l.add(new ModelBox(leg3, 64, 65, -2.0F, 0.0F, -4.0F, 4, 6, 4, 0.0F, false));

		leg4 = new ModelRenderer(this);
		leg4.func_78793_a(-2.499F, 18.0F, -9.0F);
		leg4.field_78804_l.add(new ModelBox(leg4, 20, 66, -2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F, false));
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale, Entity entity) {
		// 57.295776 is 180/π, so dividing by it turns the incoming degree angles into radians; for
		// example, headPitch 45 gives about 0.785.
		float radToDeg = 57.295776F;
		this.head.field_78795_f = (headPitch / radToDeg);
		this.head.field_78796_g = (netHeadYaw / radToDeg);

		// Each leg swings as cos(limbSwing * 0.6662) * 1.4 * limbSwingAmount, so the peak angle is 1.4 *
		// limbSwingAmount radians and the legs stay still when limbSwingAmount is 0. leg1 and leg4 (both at z =
		// -9) share a phase, and leg2 and leg3 (both at z = 6) are offset by π, so the front pair
		// and the rear pair swing opposite each other.
		this.leg1.field_78795_f = (MathHelper.func_76134_b((limbSwing * 0.6662F)) * 1.4F * limbSwingAmount);
		this.leg2.field_78795_f = (MathHelper.func_76134_b((limbSwing * 0.6662F + (float) Math.PI)) * 1.4F * limbSwingAmount);
		this.leg3.field_78795_f = (MathHelper.func_76134_b((limbSwing * 0.6662F + (float) Math.PI)) * 1.4F * limbSwingAmount);
		this.leg4.field_78795_f = (MathHelper.func_76134_b((limbSwing * 0.6662F)) * 1.4F * limbSwingAmount);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
			float netHeadYaw, float headPitch, float scale) {
		// Runs first so head and legs are drawn with this call's angles rather than those left
		// from the previous frame.
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		{
			// Only the six root parts are passed to func_78785_a. Every part added through
			// func_78792_a is reached only through head or body.
			this.head.func_78785_a(scale);
			this.body.func_78785_a(scale);
			this.leg1.func_78785_a(scale);
			this.leg2.func_78785_a(scale);
			this.leg3.func_78785_a(scale);
			this.leg4.func_78785_a(scale);
		}
	}

	/**
	 * Writes all three rotation fields in x, y, z order. It is never called on head or the legs,
	 * so the per-frame writes in func_78087_a never overwrite the tilts it sets.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
