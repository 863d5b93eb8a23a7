/*
 * Builds a fixed tree of ModelRenderer parts with boxes once, in the constructor, and then poses
 * and draws it on each render call. The constructor fills the fields, places each part, and uses
 * setRotationAngle to set fixed angles in radians. It also hands many parts to another part's
 * func_78092_a. On each call, func_78088_a first runs func_78087_a. That overwrites the head's
 * pitch and yaw and each leg's x rotation from the call's arguments. It then passes the same scale
 * to func_78785_a on eight top-level renderers. Every other angle stays as the constructor left
 * it.
 */
package project.studio.manametalmod.celebration;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

import project.studio.manametalmod.model.ModelBox;

/**
 * Only head and the four legs change after construction. Every other part keeps the pose the
 * constructor gives it.
 */
public class ModelAutumnDragon extends ModelBase {
	/**
	 * Every field is final and assigned exactly once in the constructor. The methods below read
	 * them without null checks, so each must stay assigned there.
	 */
	private final ModelRenderer head;
	private final ModelRenderer bone2;
	private final ModelRenderer bone3;
	private final ModelRenderer bone4;
	private final ModelRenderer bone;
	private final ModelRenderer bone6;
	private final ModelRenderer cube_r1;
	private final ModelRenderer cube_r2;
	private final ModelRenderer cube_r3;
	private final ModelRenderer bone18;
	private final ModelRenderer cube_r4;
	private final ModelRenderer head2;
	private final ModelRenderer bone17;
	private final ModelRenderer cube_r5;
	private final ModelRenderer cube_r6;
	private final ModelRenderer cube_r7;
	private final ModelRenderer bone20;
	private final ModelRenderer cube_r8;
	private final ModelRenderer bone14;
	private final ModelRenderer cube_r9;
	private final ModelRenderer body;
	private final ModelRenderer cube_r10;
	private final ModelRenderer cube_r11;
	private final ModelRenderer cube_r12;
	private final ModelRenderer tail4_r1;
	private final ModelRenderer tail4_r2;
	private final ModelRenderer tail3_r1;
	private final ModelRenderer tail2_r1;
	private final ModelRenderer taill;
	private final ModelRenderer bone8;
	private final ModelRenderer bone7;
	private final ModelRenderer bone9;
	private final ModelRenderer bone10;
	private final ModelRenderer leg1;
	private final ModelRenderer leg2;
	private final ModelRenderer leg3;
	private final ModelRenderer leg4;

	/**
	 * Parts are created in a set order: each renderer is constructed before it is passed to
	 * func_78792_a, and before boxes are added or angles set on it. Angles given to
	 * setRotationAngle are in radians. For example, 0.5236 is 30 degrees, 0.6109 is 35 degrees and
	 * 0.1745 is 10 degrees.
	 */
	public ModelAutumnDragon() {
		// Both values are set before any ModelRenderer is built from this model.
		field_78090_t = 256;
		field_78089_u = 256;

		// head gets no fixed angle here, because func_78087_a writes its x and y rotation fields
		// on every call.
		head = new ModelRenderer(this);
		head.func_78793_a(1.75F, -7.3F, -13.4318F);
		head.field_78804_l.add(new ModelBox(head, 144, 57, -4.75F, -1.7F, -13.5682F, 6, 6, 6, 0.0F, false));
		head.field_78804_l.add(new ModelBox(head, 36, 101, -1.75F, -7.7F, -4.5682F, 3, 10, 12, 0.0F, false));
		head.field_78804_l.add(new ModelBox(head, 86, 135, 2.25F, -1.1F, 1.4318F, 3, 6, 2, 0.0F, false));
		head.field_78804_l.add(new ModelBox(head, 0, 131, -1.75F, -7.7F, -4.5682F, 3, 7, 11, 0.0F, false));
		head.field_78804_l.add(new ModelBox(head, 0, 74, -6.75F, -5.7F, -7.5682F, 10, 10, 10, 0.0F, true));

		// bone2 and bone4 get opposite y angles (-0.5236 and +0.5236, which is -30 and +30
		// degrees). No boxes are added to either of them.
		bone2 = new ModelRenderer(this);
		bone2.func_78793_a(2.25F, 0.3F, 10.4318F);
		head.func_78792_a(bone2);
		setRotationAngle(bone2, 0.0F, -0.5236F, 0.0F);

		// bone3 and head2 are given the same three values (-2.75, 9.3, -3.5682) and are both
		// passed to head.func_78792_a.
		bone3 = new ModelRenderer(this);
		bone3.func_78793_a(-2.75F, 9.3F, -3.5682F);
		head.func_78792_a(bone3);

		bone4 = new ModelRenderer(this);
		bone4.func_78793_a(-3.0F, -9.0F, 14.0F);
		bone3.func_78792_a(bone4);
		setRotationAngle(bone4, 0.0F, 0.5236F, 0.0F);

		bone = new ModelRenderer(this);
		bone.func_78793_a(-1.75F, 4.4F, 5.4318F);
		head.func_78792_a(bone);
		setRotationAngle(bone, -0.9163F, 0.0F, 0.0F);

		bone6 = new ModelRenderer(this);
		bone6.func_78793_a(2.0F, -4.2F, -1.8182F);
		head.func_78792_a(bone6);

		// cube_r1, cube_r2 and cube_r3 form a chain on bone6. Their x angles fall from 0.9599 (55
		// degrees) to 0.829 (47.5 degrees) to 0.6545 (37.5 degrees) as the offsets move toward the
		// origin.
		cube_r1 = new ModelRenderer(this);
		cube_r1.func_78793_a(0.5F, -5.0F, 6.0F);
		bone6.func_78792_a(cube_r1);
		setRotationAngle(cube_r1, 0.9599F, 0.0F, 0.0F);
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 18, 149, -1.0F, -2.0F, -1.0F, 1, 2, 3, 0.0F, false));

		cube_r2 = new ModelRenderer(this);
		cube_r2.func_78793_a(0.0F, -3.0F, 4.0F);
		bone6.func_78792_a(cube_r2);
		setRotationAngle(cube_r2, 0.829F, 0.0F, 0.0F);
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 128, 76, -1.0F, -2.0F, -1.0F, 2, 2, 3, 0.0F, false));

		cube_r3 = new ModelRenderer(this);
		cube_r3.func_78793_a(0.0F, 0.0F, 0.0F);
		bone6.func_78792_a(cube_r3);
		setRotationAngle(cube_r3, 0.6545F, 0.0F, 0.0F);
		cube_r3.field_78804_l.add(new ModelBox(cube_r3, 54, 74, -1.0F, -2.0F, -1.0F, 2, 2, 5, 0.0F, false));

		bone18 = new ModelRenderer(this);
		bone18.func_78793_a(3.25F, -3.7F, 1.4318F);
		head.func_78792_a(bone18);
		setRotationAngle(bone18, 0.6109F, 0.0F, 0.0F);

		// cube_r4 tilts -0.2618 (-15 degrees) about z, inside bone18's 0.6109 (35 degrees) about
		// x. cube_r8 below uses the same values with the z sign flipped.
		cube_r4 = new ModelRenderer(this);
		cube_r4.func_78793_a(0.0F, 0.0F, 0.0F);
		bone18.func_78792_a(cube_r4);
		setRotationAngle(cube_r4, 0.0F, 0.0F, -0.2618F);
		cube_r4.field_78804_l.add(new ModelBox(cube_r4, 112, 76, -2.0F, -2.0F, 0.0F, 6, 3, 2, 0.0F, false));
		cube_r4.field_78804_l.add(new ModelBox(cube_r4, 150, 94, 4.0F, -2.0F, -1.0F, 1, 3, 2, 0.0F, false));
		cube_r4.field_78804_l.add(new ModelBox(cube_r4, 122, 57, -1.0F, -3.0F, -1.0F, 4, 1, 2, 0.0F, false));
		cube_r4.field_78804_l.add(new ModelBox(cube_r4, 122, 153, 3.0F, -3.0F, -1.0F, 1, 1, 2, 0.0F, false));
		cube_r4.field_78804_l.add(new ModelBox(cube_r4, 120, 100, 2.0F, 0.0F, -1.0F, 2, 1, 2, 0.0F, false));
		cube_r4.field_78804_l.add(new ModelBox(cube_r4, 108, 100, -2.0F, 1.0F, -1.0F, 4, 1, 2, 0.0F, false));

		// head2 carries a second set of boxes and two sub-groups (bone17 and bone20). These repeat
		// bone6 and bone18 with mirrored x offsets.
		head2 = new ModelRenderer(this);
		head2.func_78793_a(-2.75F, 9.3F, -3.5682F);
		head.func_78792_a(head2);
		head2.field_78804_l.add(new ModelBox(head2, 138, 76, -2.0F, -17.0F, -1.0F, 3, 7, 11, 0.0F, false));
		head2.field_78804_l.add(new ModelBox(head2, 60, 154, -3.0F, -10.0F, 7.0F, 3, 8, 4, 0.0F, false));
		head2.field_78804_l.add(new ModelBox(head2, 46, 154, 2.0F, -10.0F, 7.0F, 3, 8, 4, 0.0F, false));
		head2.field_78804_l.add(new ModelBox(head2, 66, 103, -2.0F, -17.0F, -1.0F, 3, 10, 12, 0.0F, false));
		head2.field_78804_l.add(new ModelBox(head2, 146, 49, -6.0F, -10.4F, 5.0F, 3, 6, 2, 0.0F, false));
		head2.field_78804_l.add(new ModelBox(head2, 112, 0, -1.0F, -18.0F, -1.0F, 4, 8, 11, 0.0F, false));

		bone17 = new ModelRenderer(this);
		bone17.func_78793_a(-2.75F, -13.5F, 1.75F);
		head2.func_78792_a(bone17);

		// cube_r5 to cube_r7 use the same offsets and x angles as cube_r1 to cube_r3. Only
		// cube_r5's first offset and box x-start differ in sign.
		cube_r5 = new ModelRenderer(this);
		cube_r5.func_78793_a(-0.5F, -5.0F, 6.0F);
		bone17.func_78792_a(cube_r5);
		setRotationAngle(cube_r5, 0.9599F, 0.0F, 0.0F);
		cube_r5.field_78804_l.add(new ModelBox(cube_r5, 144, 137, 0.0F, -2.0F, -1.0F, 1, 2, 3, 0.0F, false));

		cube_r6 = new ModelRenderer(this);
		cube_r6.func_78793_a(0.0F, -3.0F, 4.0F);
		bone17.func_78792_a(cube_r6);
		setRotationAngle(cube_r6, 0.829F, 0.0F, 0.0F);
		cube_r6.field_78804_l.add(new ModelBox(cube_r6, 112, 35, -1.0F, -2.0F, -1.0F, 2, 2, 3, 0.0F, false));

		cube_r7 = new ModelRenderer(this);
		cube_r7.func_78793_a(0.0F, 0.0F, 0.0F);
		bone17.func_78792_a(cube_r7);
		setRotationAngle(cube_r7, 0.6545F, 0.0F, 0.0F);
		cube_r7.field_78804_l.add(new ModelBox(cube_r7, 40, 74, -1.0F, -2.0F, -1.0F, 2, 2, 5, 0.0F, false));

		bone20 = new ModelRenderer(this);
		bone20.func_78793_a(-4.0F, -13.0F, 5.0F);
		head2.func_78792_a(bone20);
		setRotationAngle(bone20, 0.6109F, 0.0F, 0.0F);

		cube_r8 = new ModelRenderer(this);
		cube_r8.func_78793_a(0.0F, 0.0F, 0.0F);
		bone20.func_78792_a(cube_r8);
		// The z angle is +0.2618, the negative of cube_r4's. The box x-ranges are mirrored too:
		// for example, -4 to 2 here against -2 to 4 there.
		setRotationAngle(cube_r8, 0.0F, 0.0F, 0.2618F);
		cube_r8.field_78804_l.add(new ModelBox(cube_r8, 128, 114, -4.0F, -2.0F, 0.0F, 6, 3, 2, 0.0F, false));
		cube_r8.field_78804_l.add(new ModelBox(cube_r8, 152, 137, -5.0F, -2.0F, -1.0F, 1, 3, 2, 0.0F, false));
		cube_r8.field_78804_l.add(new ModelBox(cube_r8, 138, 97, -3.0F, -3.0F, -1.0F, 4, 1, 2, 0.0F, false));
		cube_r8.field_78804_l.add(new ModelBox(cube_r8, 128, 153, -4.0F, -3.0F, -1.0F, 1, 1, 2, 0.0F, false));
		cube_r8.field_78804_l.add(new ModelBox(cube_r8, 134, 57, -4.0F, 0.0F, -1.0F, 2, 1, 2, 0.0F, false));
		cube_r8.field_78804_l.add(new ModelBox(cube_r8, 138, 94, -2.0F, 1.0F, -1.0F, 4, 1, 2, 0.0F, false));

		// bone14 has no boxes of its own. Its only content is cube_r9, and it is one of the eight
		// renderers drawn directly in func_78088_a.
		bone14 = new ModelRenderer(this);
		bone14.func_78793_a(0.0F, 24.0F, 0.0F);

		cube_r9 = new ModelRenderer(this);
		cube_r9.func_78793_a(3.0F, -10.9F, -10.8F);
		bone14.func_78792_a(cube_r9);
		setRotationAngle(cube_r9, 0.6981F, 0.0F, 0.0F);
		cube_r9.field_78804_l.add(new ModelBox(cube_r9, 40, 81, -7.0F, -10.0F, -1.0F, 8, 10, 10, 0.0F, false));

		// body holds ten boxes directly. The tail and side pieces below are passed to
		// body.func_78792_a.
		body = new ModelRenderer(this);
		body.func_78793_a(7.0F, 13.75F, -11.0F);
		body.field_78804_l.add(new ModelBox(body, 0, 40, -15.0F, -14.0F, -1.0F, 16, 14, 20, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 0, 94, -13.0F, -11.75F, 19.0F, 12, 12, 6, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 146, 38, -9.0F, -16.75F, 18.0F, 4, 5, 6, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 108, 143, -10.0F, -14.75F, 18.0F, 6, 3, 7, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 134, 143, -9.0F, -8.55F, 37.0F, 4, 4, 8, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 144, 125, -8.0F, -10.55F, 37.0F, 2, 4, 8, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 108, 81, -9.0F, -20.75F, 1.0F, 4, 8, 11, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 146, 26, -9.0F, -18.75F, 12.0F, 4, 6, 6, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 72, 40, -11.0F, -16.75F, 1.0F, 8, 4, 17, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 76, 81, -11.0F, -21.65F, -7.0F, 8, 14, 8, 0.0F, false));

		cube_r10 = new ModelRenderer(this);
		cube_r10.func_78793_a(-7.0F, -17.75F, 0.0F);
		body.func_78792_a(cube_r10);
		// 1.5708 radians is 90 degrees, so this box is turned a quarter turn about x.
		setRotationAngle(cube_r10, 1.5708F, 0.0F, 0.0F);
		cube_r10.field_78804_l.add(new ModelBox(cube_r10, 86, 143, -1.0F, -1.0F, 0.0F, 2, 8, 9, 0.0F, false));

		// cube_r11 and cube_r12 are a mirrored pair. Their first offsets are -48 and 34, and their
		// z angles are +0.1745 and -0.1745 (plus and minus 10 degrees). Their boxes span -1 to 35
		// and -35 to 1 in x, and each has 0 as its middle int.
		cube_r11 = new ModelRenderer(this);
		cube_r11.func_78793_a(-48.0F, -19.0F, 0.0F);
		body.func_78792_a(cube_r11);
		setRotationAngle(cube_r11, 0.0F, 0.0F, 0.1745F);
		cube_r11.field_78804_l.add(new ModelBox(cube_r11, 0, 20, -1.0F, 0.0F, -1.0F, 36, 0, 20, 0.0F, false));

		cube_r12 = new ModelRenderer(this);
		cube_r12.func_78793_a(34.0F, -19.0F, 0.0F);
		body.func_78792_a(cube_r12);
		setRotationAngle(cube_r12, 0.0F, 0.0F, -0.1745F);
		cube_r12.field_78804_l.add(new ModelBox(cube_r12, 0, 0, -35.0F, 0.0F, -1.0F, 36, 0, 20, 0.0F, false));

		// The tail renderers' x angles run from -0.1745 (tail2_r1) through -0.1309 and -0.0436 to
		// +0.1745 (tail4_r1), which is -10, -7.5, -2.5 and +10 degrees.
		tail4_r1 = new ModelRenderer(this);
		tail4_r1.func_78793_a(-7.0F, -3.25F, 48.0F);
		body.func_78792_a(tail4_r1);
		setRotationAngle(tail4_r1, 0.1745F, 0.0F, 0.0F);
		tail4_r1.field_78804_l.add(new ModelBox(tail4_r1, 96, 103, -0.5F, -5.3F, -5.0F, 1, 3, 15, 0.0F, false));
		tail4_r1.field_78804_l.add(new ModelBox(tail4_r1, 46, 145, -0.5F, -3.3F, 19.0F, 1, 5, 3, 0.0F, false));
		tail4_r1.field_78804_l.add(new ModelBox(tail4_r1, 84, 125, -0.5F, -4.3F, 16.0F, 1, 7, 3, 0.0F, false));
		tail4_r1.field_78804_l.add(new ModelBox(tail4_r1, 30, 112, -0.5F, -5.3F, 14.0F, 1, 9, 2, 0.0F, false));
		tail4_r1.field_78804_l.add(new ModelBox(tail4_r1, 108, 153, -0.5F, -6.3F, 8.0F, 1, 11, 6, 0.0F, false));
		tail4_r1.field_78804_l.add(new ModelBox(tail4_r1, 28, 145, -1.5F, -4.3F, 5.0F, 3, 8, 6, 0.0F, false));
		tail4_r1.field_78804_l.add(new ModelBox(tail4_r1, 128, 100, -1.5F, -3.3F, -5.0F, 3, 1, 13, 0.0F, false));
		tail4_r1.field_78804_l.add(new ModelBox(tail4_r1, 144, 69, -1.5F, -2.3F, 6.0F, 3, 5, 2, 0.0F, false));
		tail4_r1.field_78804_l.add(new ModelBox(tail4_r1, 112, 19, -2.5F, -2.3F, -5.0F, 5, 5, 11, 0.0F, false));

		tail4_r2 = new ModelRenderer(this);
		tail4_r2.func_78793_a(-5.5F, 5.75F, 23.0F);
		body.func_78792_a(tail4_r2);
		setRotationAngle(tail4_r2, -0.0436F, 0.0F, 0.0F);
		tail4_r2.field_78804_l.add(new ModelBox(tail4_r2, 142, 0, -4.5F, -12.3F, 14.0F, 6, 6, 8, 0.0F, false));

		tail3_r1 = new ModelRenderer(this);
		tail3_r1.func_78793_a(-5.0F, 4.25F, 18.0F);
		body.func_78792_a(tail3_r1);
		setRotationAngle(tail3_r1, -0.1309F, 0.0F, 0.0F);
		tail3_r1.field_78804_l.add(new ModelBox(tail3_r1, 0, 149, -3.0F, -19.5F, 13.0F, 2, 6, 7, 0.0F, false));
		tail3_r1.field_78804_l.add(new ModelBox(tail3_r1, 144, 114, -4.0F, -17.5F, 13.0F, 4, 4, 7, 0.0F, false));
		tail3_r1.field_78804_l.add(new ModelBox(tail3_r1, 112, 61, -6.0F, -13.5F, 12.0F, 8, 7, 8, 0.0F, false));

		tail2_r1 = new ModelRenderer(this);
		tail2_r1.func_78793_a(-4.5F, 3.25F, 14.0F);
		body.func_78792_a(tail2_r1);
		setRotationAngle(tail2_r1, -0.1745F, 0.0F, 0.0F);
		tail2_r1.field_78804_l.add(new ModelBox(tail2_r1, 54, 141, -5.5F, -18.5F, 8.0F, 6, 3, 10, 0.0F, false));
		tail2_r1.field_78804_l.add(new ModelBox(tail2_r1, 54, 125, -4.5F, -20.5F, 6.0F, 4, 5, 11, 0.0F, false));
		tail2_r1.field_78804_l.add(new ModelBox(tail2_r1, 72, 61, -7.5F, -15.5F, 8.0F, 10, 10, 10, 0.0F, false));

		// taill tilts 0.0873 (5 degrees) about x. No boxes are added to taill, bone7, bone8, bone9
		// or bone10.
		taill = new ModelRenderer(this);
		taill.func_78793_a(-1.0F, 11.0F, 28.0F);
		setRotationAngle(taill, 0.0873F, 0.0F, 0.0F);

		bone8 = new ModelRenderer(this);
		bone8.func_78793_a(9.0F, -8.0F, 19.0F);
		taill.func_78792_a(bone8);
		setRotationAngle(bone8, 0.0F, -0.0873F, 0.0F);

		bone7 = new ModelRenderer(this);
		bone7.func_78793_a(1.0F, -6.0F, 3.0F);
		taill.func_78792_a(bone7);
		setRotationAngle(bone7, 0.1309F, 0.0F, 0.0F);

		bone9 = new ModelRenderer(this);
		bone9.func_78793_a(2.0F, 0.0F, 0.0F);
		taill.func_78792_a(bone9);
		setRotationAngle(bone9, 0.0873F, 0.0F, 0.0F);

		// bone10 is passed to bone9.func_78792_a rather than to taill.func_78792_a. bone8 and
		// bone10 have mirrored first offsets (9 and -9) and y angles (-0.0873 and +0.0873).
		bone10 = new ModelRenderer(this);
		bone10.func_78793_a(-9.0F, -8.0F, 19.0F);
		bone9.func_78792_a(bone10);
		setRotationAngle(bone10, 0.0F, 0.0873F, 0.0F);

		// The four legs share one box shape and differ only in their first two offset values: plus
		// or minus 4, then -8 or 7. None gets a fixed angle, because func_78087_a overwrites each
		// leg's x rotation.
		leg1 = new ModelRenderer(this);
		leg1.func_78793_a(4.0F, 11.0F, -8.0F);
		leg1.field_78804_l.add(new ModelBox(leg1, 120, 121, -3.0F, -3.0F, -3.0F, 6, 16, 6, 0.0F, false));

		leg2 = new ModelRenderer(this);
		leg2.func_78793_a(-4.0F, 11.0F, -8.0F);
		leg2.field_78804_l.add(new ModelBox(leg2, 30, 123, -3.0F, -3.0F, -3.0F, 6, 16, 6, 0.0F, false));

		leg3 = new ModelRenderer(this);
		leg3.func_78793_a(4.0F, 11.0F, 7.0F);
		leg3.field_78804_l.add(new ModelBox(leg3, 96, 121, -3.0F, -3.0F, -3.0F, 6, 16, 6, 0.0F, false));

		leg4 = new ModelRenderer(this);
		leg4.func_78793_a(-4.0F, 11.0F, 7.0F);
		leg4.field_78804_l.add(new ModelBox(leg4, 122, 35, -3.0F, -3.0F, -3.0F, 6, 16, 6, 0.0F, false));
	}

	/**
	 * Writes only head's x and y rotation fields and the four legs' x rotation fields. ageInTicks,
	 * scale and entity are accepted but not read.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
		// Degrees per radian (180/π). Dividing an angle in
		// degrees by it gives radians. For example, a yaw of 90 becomes 90 / 57.2958 ≈ 1.5708.
		float degreesPerRadian = 57.295776F;
		// headPitch and netHeadYaw are taken in degrees. For example, a headPitch of -45 becomes
		// about -0.7854 radians.
		this.head.field_78795_f = headPitch / degreesPerRadian;
		this.head.field_78796_g = netHeadYaw / degreesPerRadian;
		// Each leg's value is the func_76134_b result scaled by 1.4 and by limbSwingAmount. When
		// limbSwingAmount is 0, all four legs get 0 whatever limbSwing is.
		this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		// leg2 and leg3 use the same argument plus π, while leg1 and leg4 use the plain one. So
		// each diagonal pair always gets identical values. For example, with limbSwing 0 and
		// limbSwingAmount 1, leg1 and leg4 get func_76134_b(0) times 1.4, and leg2 and leg3 get
		// func_76134_b(π) times 1.4.
		this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
	}

	/**
	 * Calls func_78087_a with its own arguments reordered, so the head and leg angles match this
	 * call before any part is drawn.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		// Only these eight renderers are passed to func_78785_a. Every other renderer is reached
		// here only through the func_78792_a calls made in the constructor.
		head.func_78785_a(scale);
		bone14.func_78785_a(scale);
		body.func_78785_a(scale);
		taill.func_78785_a(scale);
		leg1.func_78785_a(scale);
		leg2.func_78785_a(scale);
		leg3.func_78785_a(scale);
		leg4.func_78785_a(scale);
	}

	/**
	 * Assigns all three rotation fields at once, so any earlier angle on that renderer is
	 * replaced. Callers pass radians.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
