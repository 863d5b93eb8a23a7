/*
 * Builds a creature model on a 128 by 128 texture and animates only its head and four legs. The
 * constructor creates six root renderers (head, body and four legs) and hangs every other part
 * under head or body, so those parts take on their parent's transform when the parent is drawn.
 * Each render call first runs func_78087_a to write head and leg angles from the movement values
 * passed in, then draws the six roots. The child angles set in the constructor are not changed
 * again.
 */
package project.studio.manametalmod.celebration;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

import project.studio.manametalmod.model.ModelBox;

/**
 * Holds all twenty parts as renderer fields; only the six roots are drawn directly, and the
 * fourteen child parts are reached through the child lists of head or body.
 */
public class ModelCirculationLight extends ModelBase {
	private final ModelRenderer head;
	private final ModelRenderer bone2;
	private final ModelRenderer bone;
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
	private final ModelRenderer leg1;
	private final ModelRenderer leg2;
	private final ModelRenderer leg3;
	private final ModelRenderer leg4;

	public ModelCirculationLight() {
		// Sets the texture width and height to 128 pixels, the sheet that the box texture
		// coordinates below are laid out against.
		field_78090_t = 128;
		field_78089_u = 128;

		head = new ModelRenderer(this);
		// The head turns about this rotation point in func_78087_a, and its boxes and its children
		// bone2 and bone are placed relative to it, so they all turn together.
		head.func_78793_a(0.3807F, 2.7898F, -11.9034F);
		head.field_78804_l.add(new ModelBox(head, 0, 65, -4.3807F, -3.2898F, -4.0966F, 8, 8, 8, 0.0F, false));
		head.field_78804_l.add(new ModelBox(head, 36, 86, -3.3807F, 0.4602F, -7.0966F, 6, 4, 4, 0.0F, false));

		bone2 = new ModelRenderer(this);
		bone2.func_78793_a(5.8693F, 0.2102F, 0.1534F);
		// Attaching bone2 as a child makes it draw inside the head's transform, so it follows head
		// pitch and yaw with no animation code of its own.
		head.func_78792_a(bone2);
		bone2.field_78804_l.add(new ModelBox(bone2, 96, 78, -3.0F, -3.0F, 0.0F, 1, 3, 2, 0.0F, false));
		bone2.field_78804_l.add(new ModelBox(bone2, 22, 81, -3.0F, -5.0F, 1.0F, 4, 2, 1, 0.0F, false));
		bone2.field_78804_l.add(new ModelBox(bone2, 96, 93, -3.0F, -7.0F, 0.0F, 3, 1, 1, 0.0F, false));
		bone2.field_78804_l.add(new ModelBox(bone2, 96, 83, -5.0F, -5.0F, 0.0F, 1, 3, 2, 0.0F, false));
		bone2.field_78804_l.add(new ModelBox(bone2, 52, 94, -4.0F, -5.0F, 1.0F, 1, 2, 1, 0.0F, false));
		bone2.field_78804_l.add(new ModelBox(bone2, 98, 44, -4.0F, -6.0F, 0.0F, 1, 1, 2, 0.0F, false));
		bone2.field_78804_l.add(new ModelBox(bone2, 58, 97, -3.0F, -7.0F, 1.0F, 3, 1, 1, 0.0F, false));
		bone2.field_78804_l.add(new ModelBox(bone2, 32, 101, 0.0F, -3.0F, 0.0F, 1, 1, 1, 0.0F, false));
		bone2.field_78804_l.add(new ModelBox(bone2, 98, 47, 0.0F, -7.0F, 0.0F, 1, 4, 1, 0.0F, false));
		bone2.field_78804_l.add(new ModelBox(bone2, 16, 101, -2.0F, -2.0F, 0.0F, 2, 1, 1, 0.0F, false));
		bone2.field_78804_l.add(new ModelBox(bone2, 58, 99, -2.0F, -3.0F, 1.0F, 2, 2, 1, 0.0F, false));
		bone2.field_78804_l.add(new ModelBox(bone2, 22, 84, -3.0F, -6.0F, 1.0F, 4, 1, 1, 0.0F, false));

		bone = new ModelRenderer(this);
		bone.func_78793_a(-5.1079F, -3.3807F, 1.0398F);
		head.func_78792_a(bone);
		// A fixed Y rotation of 3.1416 radians, about a half turn, turns this part around to face
		// the other way; it is set once here and never rewritten.
		setRotationAngle(bone, 0.0F, 3.1416F, 0.0F);
		bone.field_78804_l.add(new ModelBox(bone, 96, 88, -1.2727F, 0.5909F, -1.1364F, 1, 3, 2, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 86, 52, -1.2727F, 3.5909F, -1.1364F, 2, 3, 2, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 94, 52, -10.0227F, 3.5909F, -1.1364F, 2, 3, 2, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 64, 99, -0.2727F, 0.5909F, -1.1364F, 2, 2, 1, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 70, 99, 1.7273F, -3.4091F, -0.1364F, 1, 4, 1, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 52, 97, -3.2727F, -1.4091F, -1.1364F, 1, 3, 2, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 66, 97, -1.2727F, -3.4091F, -1.1364F, 3, 1, 1, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 22, 101, -2.2727F, -2.4091F, -0.1364F, 1, 1, 1, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 74, 52, -2.2727F, -2.4091F, -1.1364F, 5, 3, 1, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 98, 40, -1.2727F, -3.4091F, -0.1364F, 3, 1, 1, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 100, 42, 1.7273F, 0.5909F, -0.1364F, 1, 1, 1, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 26, 101, -0.2727F, 1.5909F, -0.1364F, 2, 1, 1, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 74, 97, -0.2727F, 1.5909F, -0.1364F, 0, 1, 1, 0.0F, false));

		body = new ModelRenderer(this);
		// Root of the torso group: every part from cube_r1 through body_r1 is added as a child
		// here, so drawing body draws them all with body's fixed, unanimated transform.
		body.func_78793_a(0.0F, 17.0F, -14.0F);
		body.field_78804_l.add(new ModelBox(body, 40, 40, -5.5F, -9.0F, 17.0F, 11, 11, 6, 0.0F, false));

		cube_r1 = new ModelRenderer(this);
		cube_r1.func_78793_a(-39.0F, -14.25F, 3.0F);
		body.func_78792_a(cube_r1);
		// cube_r1 and cube_r2 mirror each other across x: pivots at -39 and +39, boxes spanning
		// 4..35 and -35..-4 from those pivots, and Z tilts of +0.1745 and -0.1745 radians, about
		// 10 degrees each way.
		setRotationAngle(cube_r1, 0.0F, 0.0F, 0.1745F);
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 0, 20, 4.0F, 0.0F, -1.0F, 31, 0, 20, 0.0F, false));

		cube_r2 = new ModelRenderer(this);
		cube_r2.func_78793_a(39.0F, -14.25F, 3.0F);
		body.func_78792_a(cube_r2);
		setRotationAngle(cube_r2, 0.0F, 0.0F, -0.1745F);
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 0, 0, -35.0F, 0.0F, -1.0F, 31, 0, 20, 0.0F, false));

		tail5_r1 = new ModelRenderer(this);
		tail5_r1.func_78793_a(0.5F, -0.75F, 33.75F);
		body.func_78792_a(tail5_r1);
		setRotationAngle(tail5_r1, 0.1745F, 0.0F, 0.0F);
		tail5_r1.field_78804_l.add(new ModelBox(tail5_r1, 0, 92, -1.5F, -2.3F, 5.0F, 2, 6, 6, 0.0F, false));
		tail5_r1.field_78804_l.add(new ModelBox(tail5_r1, 96, 72, -1.0F, -1.3F, 19.0F, 1, 3, 3, 0.0F, false));
		tail5_r1.field_78804_l.add(new ModelBox(tail5_r1, 32, 65, -1.0F, -2.3F, 16.0F, 1, 5, 3, 0.0F, false));
		tail5_r1.field_78804_l.add(new ModelBox(tail5_r1, 16, 92, -1.0F, -3.3F, 14.0F, 1, 7, 2, 0.0F, false));
		tail5_r1.field_78804_l.add(new ModelBox(tail5_r1, 22, 86, -1.0F, -4.3F, 8.0F, 1, 9, 6, 0.0F, false));

		tail2_r1 = new ModelRenderer(this);
		tail2_r1.func_78793_a(2.5F, 5.0F, 12.0F);
		body.func_78792_a(tail2_r1);
		setRotationAngle(tail2_r1, -0.1745F, 0.0F, 0.0F);
		tail2_r1.field_78804_l.add(new ModelBox(tail2_r1, 40, 57, -6.5F, -14.5F, 8.0F, 8, 9, 8, 0.0F, false));

		tail3_r1 = new ModelRenderer(this);
		tail3_r1.func_78793_a(2.0F, 6.0F, 16.0F);
		body.func_78792_a(tail3_r1);
		setRotationAngle(tail3_r1, -0.1309F, 0.0F, 0.0F);
		tail3_r1.field_78804_l.add(new ModelBox(tail3_r1, 74, 40, -5.0F, -12.5F, 12.0F, 6, 6, 6, 0.0F, false));

		tail4_r1 = new ModelRenderer(this);
		tail4_r1.func_78793_a(1.5F, 7.5F, 19.0F);
		body.func_78792_a(tail4_r1);
		setRotationAngle(tail4_r1, -0.0436F, 0.0F, 0.0F);
		tail4_r1.field_78804_l.add(new ModelBox(tail4_r1, 76, 85, -3.5F, -11.3F, 14.0F, 4, 4, 6, 0.0F, false));

		tail4_r2 = new ModelRenderer(this);
		tail4_r2.func_78793_a(0.0F, -2.0F, 44.0F);
		body.func_78792_a(tail4_r2);
		setRotationAngle(tail4_r2, 0.1745F, 0.0F, 0.0F);
		tail4_r2.field_78804_l.add(new ModelBox(tail4_r2, 32, 74, -1.5F, -1.3F, -5.0F, 3, 3, 9, 0.0F, false));

		head_r1 = new ModelRenderer(this);
		head_r1.func_78793_a(0.0F, -4.25F, 8.0F);
		body.func_78792_a(head_r1);
		// 1.5708 radians is a quarter turn about X, shared by head_r1, head_r2, head_r3 and
		// body_r1; head_r4 below uses 2.3562, three eighths of a turn.
		setRotationAngle(head_r1, 1.5708F, 0.0F, 0.0F);
		head_r1.field_78804_l.add(new ModelBox(head_r1, 72, 72, -2.0F, -3.0F, -2.0F, 4, 5, 8, 0.0F, false));

		head_r2 = new ModelRenderer(this);
		head_r2.func_78793_a(-0.5F, -4.75F, 13.0F);
		body.func_78792_a(head_r2);
		setRotationAngle(head_r2, 1.5708F, 0.0F, 0.0F);
		head_r2.field_78804_l.add(new ModelBox(head_r2, 56, 85, -1.0F, -3.0F, -2.0F, 3, 5, 7, 0.0F, false));

		head_r3 = new ModelRenderer(this);
		head_r3.func_78793_a(0.0F, -4.25F, 2.0F);
		body.func_78792_a(head_r3);
		setRotationAngle(head_r3, 1.5708F, 0.0F, 0.0F);
		head_r3.field_78804_l.add(new ModelBox(head_r3, 72, 57, -3.0F, -3.0F, -2.0F, 6, 6, 9, 0.0F, false));

		head_r4 = new ModelRenderer(this);
		head_r4.func_78793_a(0.0F, -2.25F, 3.5F);
		body.func_78792_a(head_r4);
		setRotationAngle(head_r4, 2.3562F, 0.0F, 0.0F);
		head_r4.field_78804_l.add(new ModelBox(head_r4, 0, 81, -3.0F, -3.0F, -2.0F, 6, 6, 5, 0.0F, false));

		body_r1 = new ModelRenderer(this);
		body_r1.func_78793_a(0.0F, -9.0F, 6.0F);
		body.func_78792_a(body_r1);
		setRotationAngle(body_r1, 1.5708F, 0.0F, 0.0F);
		body_r1.field_78804_l.add(new ModelBox(body_r1, 0, 40, -5.0F, -4.0F, -10.5F, 10, 15, 10, 0.0F, false));

		leg1 = new ModelRenderer(this);
		// leg1 and leg4 sit at z -9 and leg2 and leg3 at z 6, and this split decides which pair
		// swings together in func_78087_a.
		leg1.func_78793_a(2.501F, 18.0F, -9.0F);
		leg1.field_78804_l.add(new ModelBox(leg1, 56, 74, -2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F, false));

		leg2 = new ModelRenderer(this);
		// leg2 pivots one unit lower, at y 19, but its box starts one unit higher, at -1, so its
		// top still lands at 19 - 1 = 18 like the other legs.
		leg2.func_78793_a(-2.499F, 19.0F, 6.0F);
		leg2.field_78804_l.add(new ModelBox(leg2, 92, 95, -2.0F, -1.0F, -2.0F, 4, 6, 4, 0.0F, false));

		leg3 = new ModelRenderer(this);
		leg3.func_78793_a(2.501F, 18.0F, 6.0F);
		leg3.field_78804_l.add(new ModelBox(leg3, 76, 95, -2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F, false));

		leg4 = new ModelRenderer(this);
		leg4.func_78793_a(-2.499F, 18.0F, -9.0F);
		leg4.field_78804_l.add(new ModelBox(leg4, 36, 94, -2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F, false));
	}

	/**
	 * Turns the head and swings the legs; ageInTicks, scale and entity are not read. The angles
	 * written here stay in the renderers until the next call.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
								  float headPitch, float scale, Entity entity) {
		float degreesPerRadian = 57.295776F; // 180 / PI, degrees to radians
		// Pitch and yaw arrive in degrees and are divided down to radians; for example, a pitch of
		// 45 gives 45 / 57.295776, about 0.785.
		this.head.field_78795_f = headPitch / degreesPerRadian;
		this.head.field_78796_g = netHeadYaw / degreesPerRadian;

		// Each angle is cos(limbSwing * 0.6662) * 1.4 * limbSwingAmount, so a zero amount leaves
		// every leg straight. The front legs leg1 and leg4 share one phase, and the rear legs add
		// PI, which negates the cosine; at limbSwing 0 and amount 1 the front legs get +1.4 and
		// the rear legs -1.4.
		this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale) {
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		// Only the six roots are drawn here; bone, bone2 and the torso parts are drawn through
		// their parents' child lists.
		this.head.func_78785_a(scale);
		this.body.func_78785_a(scale);
		this.leg1.func_78785_a(scale);
		this.leg2.func_78785_a(scale);
		this.leg3.func_78785_a(scale);
		this.leg4.func_78785_a(scale);
	}

	/**
	 * Writes all three rotation angles at once, overwriting the old values; the constructor uses
	 * it for the fixed child tilts.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
