/*
 * Builds a four-legged creature model as a tree of ModelRenderer parts, then poses and draws it on
 * each call. The model has a horned, eared head, a pair of side parts and a multi-segment tail.
 * The constructor creates every part once, places it relative to its parent, attaches it and gives
 * it a fixed rest rotation. func_78088_a first calls func_78087_a, which overwrites the head
 * angles from the look direction and the leg angles from the walk cycle. It then draws eight root
 * parts, which in turn draw their children. The rotation fields on the parts are the only state,
 * shared by those two methods and rewritten on every draw.
 */
package project.studio.manametalmod.celebration;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

import project.studio.manametalmod.model.ModelBox;

/**
 * Each field is one node of the part tree. Only eight of them (head, bone14, body, taill and the
 * four legs) are drawn directly; every other node is drawn only because the constructor attached
 * it under one of those, directly or through another child.
 */
public class ModelSkySheep extends ModelBase {
	/**
	 * Root of the head group. Its x and y angles are rewritten on every pose from the look angles,
	 * so every part attached below it turns with it.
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
	private final ModelRenderer bone17;
	private final ModelRenderer cube_r4;
	private final ModelRenderer cube_r5;
	private final ModelRenderer cube_r6;
	private final ModelRenderer head2;
	private final ModelRenderer right_horn;
	private final ModelRenderer cube_r7;
	private final ModelRenderer cube_r8;
	private final ModelRenderer cube_r9;
	private final ModelRenderer cube_r10;
	private final ModelRenderer left_horn;
	private final ModelRenderer cube_r11;
	private final ModelRenderer cube_r12;
	private final ModelRenderer cube_r13;
	private final ModelRenderer cube_r14;
	private final ModelRenderer right_ear;
	private final ModelRenderer cube_r15;
	private final ModelRenderer left_ear;
	private final ModelRenderer cube_r16;
	private final ModelRenderer bone14;
	private final ModelRenderer cube_r17;
	private final ModelRenderer body;
	private final ModelRenderer cube_r18;
	private final ModelRenderer cube_r19;
	private final ModelRenderer tail5_r1;
	private final ModelRenderer tail5_r2;
	private final ModelRenderer tail4_r1;
	private final ModelRenderer tail3_r1;
	private final ModelRenderer tail2_r1;
	private final ModelRenderer taill;
	private final ModelRenderer bone8;
	private final ModelRenderer bone7;
	private final ModelRenderer bone9;
	private final ModelRenderer bone10;
	/**
	 * Legs are roots rather than children of body, so the swing angle written to each leg applies
	 * from its own position and nothing else is added on top.
	 */
	private final ModelRenderer leg1;
	private final ModelRenderer leg2;
	private final ModelRenderer leg3;
	private final ModelRenderer leg4;

	/**
	 * Parts are created, positioned, attached and rotated in parent-before-child order. A child's
	 * position and angles are read in its parent's already rotated space, so moving a part to
	 * another parent changes where it ends up.
	 */
	public ModelSkySheep() {
		// Texture sheet size, set before any part is created because each ModelRenderer built from
		// this model takes the sheet size at construction.
		field_78090_t = 256;
		field_78089_u = 256;

		head = new ModelRenderer(this);
		// The head sits 0.2 right of centre, so its paired left and right children centre on -0.2
		// in head space. For example, the horns at 5.8 and -6.2 average to -0.2, putting them
		// symmetric about x = 0 in model space.
		head.func_78793_a(0.2F, -6.25F, -12.5F);


		bone2 = new ModelRenderer(this);
		bone2.func_78793_a(3.8F, -0.75F, 9.5F);
		head.func_78792_a(bone2);
		setRotationAngle(bone2, 0.0F, -0.5236F, 0.0F);
		

		bone3 = new ModelRenderer(this);
		bone3.func_78793_a(-1.2F, 8.25F, -4.5F);
		head.func_78792_a(bone3);

		bone4 = new ModelRenderer(this);
		bone4.func_78793_a(-3.0F, -9.0F, 14.0F);
		bone3.func_78792_a(bone4);
		setRotationAngle(bone4, 0.0F, 0.5236F, 0.0F);
		

		bone = new ModelRenderer(this);
		bone.func_78793_a(-0.2F, 3.35F, 4.5F);
		head.func_78792_a(bone);
		setRotationAngle(bone, -0.9163F, 0.0F, 0.0F);
		

		// bone6 and bone17 form a mirrored pair. Their x values of 2.8 and -3.2 straddle -0.2, and
		// their yaws of +0.0873 and -0.0873 rad are about 5 degrees each way. Their child cubes
		// repeat the pattern with x offsets negated and y/z angles sign-flipped.
		bone6 = new ModelRenderer(this);
		bone6.func_78793_a(2.8F, -6.25F, -1.5F);
		head.func_78792_a(bone6);
		setRotationAngle(bone6, 0.0F, 0.0873F, 0.0F);


		cube_r1 = new ModelRenderer(this);
		cube_r1.func_78793_a(-0.6F, -3.25F, 1.6F);
		bone6.func_78792_a(cube_r1);
		// Pitch of 0.6981 rad is 40 degrees; cube_r2 uses 0.8731 (50) and cube_r3 uses 1.0472
		// (60), so the three cubes of this group tilt progressively more steeply.
		setRotationAngle(cube_r1, 0.6981F, 0.0F, 0.0F);
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 24, 106, 0.0F, -1.0F, 2.0F, 1, 1, 3, 0.0F, false));

		cube_r2 = new ModelRenderer(this);
		cube_r2.func_78793_a(-0.5F, -2.0F, 1.8F);
		bone6.func_78792_a(cube_r2);
		setRotationAngle(cube_r2, 0.8731F, -0.0218F, -0.0378F);
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 112, 38, -1.0F, -2.0F, -4.0F, 2, 2, 7, 0.0F, false));

		cube_r3 = new ModelRenderer(this);
		cube_r3.func_78793_a(0.0F, 0.0F, 0.0F);
		bone6.func_78792_a(cube_r3);
		setRotationAngle(cube_r3, 1.0472F, 0.0F, 0.0F);
		cube_r3.field_78804_l.add(new ModelBox(cube_r3, 76, 118, -2.0F, -2.0F, -1.0F, 3, 2, 4, 0.0F, false));

		bone17 = new ModelRenderer(this);
		bone17.func_78793_a(-3.2F, -6.25F, -1.5F);
		head.func_78792_a(bone17);
		setRotationAngle(bone17, 0.0F, -0.0873F, 0.0F);


		cube_r4 = new ModelRenderer(this);
		cube_r4.func_78793_a(0.6F, -3.25F, 1.6F);
		bone17.func_78792_a(cube_r4);
		setRotationAngle(cube_r4, 0.6981F, 0.0F, 0.0F);
		cube_r4.field_78804_l.add(new ModelBox(cube_r4, 24, 110, -1.0F, -1.0F, 2.0F, 1, 1, 3, 0.0F, false));

		cube_r5 = new ModelRenderer(this);
		cube_r5.func_78793_a(0.5F, -2.0F, 1.8F);
		bone17.func_78792_a(cube_r5);
		setRotationAngle(cube_r5, 0.8731F, 0.0218F, 0.0378F);
		cube_r5.field_78804_l.add(new ModelBox(cube_r5, 112, 47, -1.0F, -2.0F, -4.0F, 2, 2, 7, 0.0F, false));

		cube_r6 = new ModelRenderer(this);
		cube_r6.func_78793_a(0.0F, 0.0F, 0.0F);
		bone17.func_78792_a(cube_r6);
		setRotationAngle(cube_r6, 1.0472F, 0.0F, 0.0F);
		cube_r6.field_78804_l.add(new ModelBox(cube_r6, 90, 118, -1.0F, -2.0F, -1.0F, 3, 2, 4, 0.0F, false));

		// head2 and bone3 share the offset (-1.2, 8.25, -4.5). Added to the head's (0.2, -6.25,
		// -12.5), that puts head2 at (-1.0, 2.0, -17.0) in model space while the head is
		// unrotated.
		head2 = new ModelRenderer(this);
		head2.func_78793_a(-1.2F, 8.25F, -4.5F);
		head.func_78792_a(head2);
		head2.field_78804_l.add(new ModelBox(head2, 72, 40, -4.0F, -15.0F, -4.0F, 10, 10, 10, 0.0F, true));
		head2.field_78804_l.add(new ModelBox(head2, 112, 13, -2.0F, -11.0F, -10.0F, 6, 6, 6, 0.0F, true));

		// Each horn is a root with two boxes plus four rotated cubes. The left horn reflects the
		// right one: x positions and y/z angles are negated while x angles are kept, which is how
		// a rotation reflects across the centre plane. Here 0.2182 rad is 12.5 degrees and the
		// root's -0.1309 is 7.5 degrees about x.
		right_horn = new ModelRenderer(this);
		right_horn.func_78793_a(5.8F, 0.25F, -0.5F);
		head.func_78792_a(right_horn);
		setRotationAngle(right_horn, -0.1309F, 0.0F, 0.0F);
		right_horn.field_78804_l.add(new ModelBox(right_horn, 26, 119, 0.0F, -2.0F, 1.0F, 2, 2, 4, 0.0F, false));
		right_horn.field_78804_l.add(new ModelBox(right_horn, 108, 125, -1.0F, -4.0F, 3.0F, 2, 3, 3, 0.0F, false));

		cube_r7 = new ModelRenderer(this);
		cube_r7.func_78793_a(-2.5F, -5.0F, 2.0F);
		right_horn.func_78792_a(cube_r7);
		setRotationAngle(cube_r7, 0.2182F, 0.0F, 0.0F);
		cube_r7.field_78804_l.add(new ModelBox(cube_r7, 0, 118, -2.0F, -4.0F, -2.0F, 3, 4, 4, 0.0F, false));

		cube_r8 = new ModelRenderer(this);
		cube_r8.func_78793_a(-2.0F, -5.0F, 5.0F);
		right_horn.func_78792_a(cube_r8);
		setRotationAngle(cube_r8, 0.0F, 0.0F, -0.2182F);
		cube_r8.field_78804_l.add(new ModelBox(cube_r8, 24, 96, -1.0F, -3.0F, -2.0F, 2, 3, 2, 0.0F, false));

		cube_r9 = new ModelRenderer(this);
		cube_r9.func_78793_a(-2.0F, -2.0F, 5.0F);
		right_horn.func_78792_a(cube_r9);
		setRotationAngle(cube_r9, 0.0F, 0.0F, -0.2182F);
		cube_r9.field_78804_l.add(new ModelBox(cube_r9, 98, 125, 0.0F, -4.0F, -2.0F, 2, 3, 3, 0.0F, false));

		cube_r10 = new ModelRenderer(this);
		cube_r10.func_78793_a(0.5F, 0.0F, 1.0F);
		right_horn.func_78792_a(cube_r10);
		setRotationAngle(cube_r10, 0.0F, -0.2182F, 0.0F);
		cube_r10.field_78804_l.add(new ModelBox(cube_r10, 26, 125, 0.0F, -2.0F, -3.0F, 1, 2, 4, 0.0F, false));

		left_horn = new ModelRenderer(this);
		left_horn.func_78793_a(-6.2F, 0.25F, -0.5F);
		head.func_78792_a(left_horn);
		setRotationAngle(left_horn, -0.1309F, 0.0F, 0.0F);
		left_horn.field_78804_l.add(new ModelBox(left_horn, 58, 121, -2.0F, -2.0F, 1.0F, 2, 2, 4, 0.0F, false));
		left_horn.field_78804_l.add(new ModelBox(left_horn, 0, 126, -1.0F, -4.0F, 3.0F, 2, 3, 3, 0.0F, false));

		cube_r11 = new ModelRenderer(this);
		cube_r11.func_78793_a(2.0F, -5.0F, 5.0F);
		left_horn.func_78792_a(cube_r11);
		setRotationAngle(cube_r11, 0.0F, 0.0F, 0.2182F);
		cube_r11.field_78804_l.add(new ModelBox(cube_r11, 24, 101, -1.0F, -3.0F, -2.0F, 2, 3, 2, 0.0F, false));

		cube_r12 = new ModelRenderer(this);
		cube_r12.func_78793_a(2.0F, -2.0F, 5.0F);
		left_horn.func_78792_a(cube_r12);
		setRotationAngle(cube_r12, 0.0F, 0.0F, 0.2182F);
		cube_r12.field_78804_l.add(new ModelBox(cube_r12, 10, 126, -2.0F, -4.0F, -2.0F, 2, 3, 3, 0.0F, false));

		cube_r13 = new ModelRenderer(this);
		cube_r13.func_78793_a(-0.5F, 0.0F, 1.0F);
		left_horn.func_78792_a(cube_r13);
		setRotationAngle(cube_r13, 0.0F, 0.2182F, 0.0F);
		cube_r13.field_78804_l.add(new ModelBox(cube_r13, 118, 125, -1.0F, -2.0F, -3.0F, 1, 2, 4, 0.0F, false));

		cube_r14 = new ModelRenderer(this);
		cube_r14.func_78793_a(2.5F, -5.0F, 2.0F);
		left_horn.func_78792_a(cube_r14);
		setRotationAngle(cube_r14, 0.2182F, 0.0F, 0.0F);
		cube_r14.field_78804_l.add(new ModelBox(cube_r14, 44, 118, -1.0F, -4.0F, -2.0F, 3, 4, 4, 0.0F, false));

		// The ears use the same reflection. right_ear at 4.9 and left_ear at -5.3 centre on -0.2,
		// the x angle 0.3284 is shared, and the y angle (±1.1984, about 68.7 degrees) and z angle
		// (±0.341) swap sign.
		right_ear = new ModelRenderer(this);
		right_ear.func_78793_a(4.9F, -3.55F, -0.5F);
		head.func_78792_a(right_ear);
		setRotationAngle(right_ear, 0.3284F, -1.1984F, 0.341F);


		cube_r15 = new ModelRenderer(this);
		cube_r15.func_78793_a(0.0F, 0.0F, 0.0F);
		right_ear.func_78792_a(cube_r15);
		// An extra 15 degree roll (0.2618 rad) applied after the ear's own rotation; cube_r16
		// under the left ear uses the opposite sign.
		setRotationAngle(cube_r15, 0.0F, 0.0F, -0.2618F);
		cube_r15.field_78804_l.add(new ModelBox(cube_r15, 112, 56, -3.0F, -3.0F, 0.0F, 7, 1, 2, 0.0F, false));
		cube_r15.field_78804_l.add(new ModelBox(cube_r15, 108, 75, -3.0F, -2.0F, 0.0F, 8, 3, 2, 0.0F, false));
		cube_r15.field_78804_l.add(new ModelBox(cube_r15, 38, 122, 5.0F, -2.0F, -1.0F, 1, 1, 2, 0.0F, false));
		cube_r15.field_78804_l.add(new ModelBox(cube_r15, 70, 121, 4.0F, -1.0F, -1.0F, 1, 1, 2, 0.0F, false));
		cube_r15.field_78804_l.add(new ModelBox(cube_r15, 38, 119, 4.0F, 0.0F, -1.0F, 1, 1, 2, 0.0F, false));
		cube_r15.field_78804_l.add(new ModelBox(cube_r15, 56, 92, -5.0F, -4.0F, -1.0F, 3, 2, 2, 0.0F, false));
		cube_r15.field_78804_l.add(new ModelBox(cube_r15, 118, 122, -2.0F, -4.0F, -1.0F, 5, 1, 2, 0.0F, false));
		cube_r15.field_78804_l.add(new ModelBox(cube_r15, 54, 127, 3.0F, -3.0F, -1.0F, 2, 1, 2, 0.0F, false));
		cube_r15.field_78804_l.add(new ModelBox(cube_r15, 46, 126, 2.0F, 0.0F, -1.0F, 2, 1, 2, 0.0F, false));
		cube_r15.field_78804_l.add(new ModelBox(cube_r15, 104, 122, -2.0F, 1.0F, -1.0F, 5, 1, 2, 0.0F, false));

		left_ear = new ModelRenderer(this);
		left_ear.func_78793_a(-5.3F, -3.55F, -0.5F);
		head.func_78792_a(left_ear);
		setRotationAngle(left_ear, 0.3284F, 1.1984F, -0.341F);


		cube_r16 = new ModelRenderer(this);
		cube_r16.func_78793_a(0.0F, 0.0F, 0.0F);
		left_ear.func_78792_a(cube_r16);
		setRotationAngle(cube_r16, 0.0F, 0.0F, 0.2618F);
		cube_r16.field_78804_l.add(new ModelBox(cube_r16, 58, 118, -4.0F, -3.0F, 0.0F, 7, 1, 2, 0.0F, false));
		cube_r16.field_78804_l.add(new ModelBox(cube_r16, 24, 114, -5.0F, -2.0F, 0.0F, 8, 3, 2, 0.0F, false));
		cube_r16.field_78804_l.add(new ModelBox(cube_r16, 84, 127, -6.0F, -2.0F, -1.0F, 1, 1, 2, 0.0F, false));
		cube_r16.field_78804_l.add(new ModelBox(cube_r16, 78, 127, -5.0F, -1.0F, -1.0F, 1, 1, 2, 0.0F, false));
		cube_r16.field_78804_l.add(new ModelBox(cube_r16, 20, 126, -5.0F, 0.0F, -1.0F, 1, 1, 2, 0.0F, false));
		cube_r16.field_78804_l.add(new ModelBox(cube_r16, 84, 124, -3.0F, -4.0F, -1.0F, 5, 1, 2, 0.0F, false));
		cube_r16.field_78804_l.add(new ModelBox(cube_r16, 70, 127, -5.0F, -3.0F, -1.0F, 2, 1, 2, 0.0F, false));
		cube_r16.field_78804_l.add(new ModelBox(cube_r16, 62, 127, -4.0F, 0.0F, -1.0F, 2, 1, 2, 0.0F, false));
		cube_r16.field_78804_l.add(new ModelBox(cube_r16, 70, 124, -3.0F, 1.0F, -1.0F, 5, 1, 2, 0.0F, false));
		cube_r16.field_78804_l.add(new ModelBox(cube_r16, 44, 114, 2.0F, -4.0F, -1.0F, 3, 2, 2, 0.0F, false));

		// bone14 is its own root, not under the head, so its cube keeps still when the head turns.
		// Chained with cube_r17's offset, that cube pivots at (3.0, 13.1, -10.8) in model space.
		bone14 = new ModelRenderer(this);
		bone14.func_78793_a(0.0F, 24.0F, 0.0F);


		cube_r17 = new ModelRenderer(this);
		cube_r17.func_78793_a(3.0F, -10.9F, -10.8F);
		bone14.func_78792_a(cube_r17);
		setRotationAngle(cube_r17, 0.6981F, 0.0F, 0.0F);
		cube_r17.field_78804_l.add(new ModelBox(cube_r17, 72, 60, -7.0F, -10.0F, -1.0F, 8, 10, 10, 0.0F, false));

		// body has no rest rotation, so its children are offset only by its (0, 0, -1) position
		// and keep their own angles unchanged.
		body = new ModelRenderer(this);
		body.func_78793_a(0.0F, 0.0F, -1.0F);
		body.field_78804_l.add(new ModelBox(body, 0, 40, -8.0F, -0.25F, -11.0F, 16, 14, 20, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 32, 74, -6.0F, 2.0F, 9.0F, 12, 12, 6, 0.0F, false));
		body.field_78804_l.add(new ModelBox(body, 0, 74, -4.0F, -7.9F, -17.0F, 8, 14, 8, 0.0F, false));

		// cube_r18 and cube_r19 mirror each other, with positions 41 units out on either side and
		// z tilts of +0.1745 and -0.1745 rad (10 degrees each way).
		cube_r18 = new ModelRenderer(this);
		cube_r18.func_78793_a(-41.0F, -5.25F, -10.0F);
		body.func_78792_a(cube_r18);
		setRotationAngle(cube_r18, 0.0F, 0.0F, 0.1745F);
		cube_r18.field_78804_l.add(new ModelBox(cube_r18, 0, 20, -1.0F, 0.0F, -1.0F, 36, 0, 20, 0.0F, false));

		cube_r19 = new ModelRenderer(this);
		cube_r19.func_78793_a(41.0F, -5.25F, -10.0F);
		body.func_78792_a(cube_r19);
		setRotationAngle(cube_r19, 0.0F, 0.0F, -0.1745F);
		cube_r19.field_78804_l.add(new ModelBox(cube_r19, 0, 0, -35.0F, 0.0F, -1.0F, 36, 0, 20, 0.0F, false));

		// Tail segment pitches rise along the body: tail2_r1 at -0.1745 (-10 degrees), tail3_r1 at
		// -0.1309 (-7.5), tail4_r1 at -0.0873 (-5), then both tail5 parts at +0.0873. Their z
		// positions move back from 4.0 to 8.0, 13.0 and 40.3.
		tail5_r1 = new ModelRenderer(this);
		tail5_r1.func_78793_a(0.0F, 9.5F, 40.3F);
		body.func_78792_a(tail5_r1);
		setRotationAngle(tail5_r1, 0.0873F, 0.0F, 0.0F);
		tail5_r1.field_78804_l.add(new ModelBox(tail5_r1, 36, 126, -2.0F, -1.3F, 9.0F, 4, 3, 1, 0.0F, false));
		tail5_r1.field_78804_l.add(new ModelBox(tail5_r1, 14, 119, -2.0F, -2.3F, 7.0F, 4, 5, 2, 0.0F, false));
		tail5_r1.field_78804_l.add(new ModelBox(tail5_r1, 104, 110, -3.0F, -2.3F, 0.0F, 6, 5, 7, 0.0F, false));
		tail5_r1.field_78804_l.add(new ModelBox(tail5_r1, 112, 25, -2.0F, -3.3F, 1.0F, 4, 7, 6, 0.0F, false));

		tail5_r2 = new ModelRenderer(this);
		tail5_r2.func_78793_a(1.0F, 9.2F, 40.3F);
		body.func_78792_a(tail5_r2);
		setRotationAngle(tail5_r2, 0.0873F, 0.0F, 0.0F);
		tail5_r2.field_78804_l.add(new ModelBox(tail5_r2, 104, 80, -3.0F, -0.3F, -6.0F, 4, 2, 12, 0.0F, false));
		tail5_r2.field_78804_l.add(new ModelBox(tail5_r2, 104, 94, -2.0F, -1.3F, -6.0F, 2, 4, 12, 0.0F, false));

		tail4_r1 = new ModelRenderer(this);
		tail4_r1.func_78793_a(1.5F, 17.1F, 13.0F);
		body.func_78792_a(tail4_r1);
		setRotationAngle(tail4_r1, -0.0873F, 0.0F, 0.0F);
		tail4_r1.field_78804_l.add(new ModelBox(tail4_r1, 108, 60, -3.5F, -11.3F, 12.0F, 4, 5, 10, 0.0F, false));

		tail3_r1 = new ModelRenderer(this);
		tail3_r1.func_78793_a(2.0F, 16.6F, 8.0F);
		body.func_78792_a(tail3_r1);
		setRotationAngle(tail3_r1, -0.1309F, 0.0F, 0.0F);
		tail3_r1.field_78804_l.add(new ModelBox(tail3_r1, 112, 0, -5.0F, -13.5F, 12.0F, 6, 7, 6, 0.0F, false));

		tail2_r1 = new ModelRenderer(this);
		tail2_r1.func_78793_a(2.5F, 15.6F, 4.0F);
		body.func_78792_a(tail2_r1);
		setRotationAngle(tail2_r1, -0.1745F, 0.0F, 0.0F);
		tail2_r1.field_78804_l.add(new ModelBox(tail2_r1, 68, 80, -7.5F, -14.5F, 8.0F, 10, 8, 8, 0.0F, false));

		// taill is a root with a 5 degree pitch. bone10 hangs under bone9 rather than taill, so
		// its frame adds bone9's extra 0.0873 pitch on top of taill's.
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
		

		bone10 = new ModelRenderer(this);
		bone10.func_78793_a(-9.0F, -8.0F, 19.0F);
		bone9.func_78792_a(bone10);
		setRotationAngle(bone10, 0.0F, 0.0873F, 0.0F);
		

		// Front pair at z = -8 and rear pair at z = 7, each pair 8 apart in x. leg1 and leg4 are
		// diagonal opposites, as are leg2 and leg3, which the swing phases rely on.
		leg1 = new ModelRenderer(this);
		leg1.func_78793_a(4.0F, 14.5F, -8.0F);
		leg1.field_78804_l.add(new ModelBox(leg1, 0, 96, -3.0F, -2.5F, -3.0F, 6, 12, 6, 0.0F, false));

		leg2 = new ModelRenderer(this);
		leg2.func_78793_a(-4.0F, 14.5F, -8.0F);
		leg2.field_78804_l.add(new ModelBox(leg2, 80, 96, -3.0F, -2.5F, -3.0F, 6, 12, 6, 0.0F, false));

		leg3 = new ModelRenderer(this);
		leg3.func_78793_a(4.0F, 10.0F, 7.0F);
		leg3.field_78804_l.add(new ModelBox(leg3, 32, 92, -3.0F, -2.0F, -3.0F, 6, 16, 6, 0.0F, false));

		leg4 = new ModelRenderer(this);
		leg4.func_78793_a(-4.0F, 10.0F, 7.0F);
		leg4.field_78804_l.add(new ModelBox(leg4, 56, 96, -3.0F, -2.0F, -3.0F, 6, 16, 6, 0.0F, false));
	}

	/**
	 * Sets the per-draw pose; parts not written here keep their constructor angles. The values
	 * written persist on the parts until the next call, so each call fully replaces the head and
	 * leg angles of the previous one.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale, Entity entityIn) {
		// Degrees per radian, about 57.2958. Dividing by it converts degrees to radians; for
		// example, a headPitch of 30 gives 0.5236 rad.
		float RAD = 180.0F / (float) Math.PI;
		this.head.field_78795_f = headPitch / RAD;
		this.head.field_78796_g = netHeadYaw / RAD;
		// Cosine of limbSwing times 0.6662, scaled by 1.4 rad (about 80 degrees) times
		// limbSwingAmount. leg2 and leg3 add π, which negates the cosine. With limbSwing 0 and
		// amount 1, leg1 and leg4 sit at 1.4 while leg2 and leg3 sit at -1.4, so diagonal legs
		// move together. An amount of 0 leaves every leg at 0.
		this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
	}

	/**
	 * Poses first, because each part applies its rotation fields while drawing and would otherwise
	 * use the previous call's angles. Each root draws its children, so these eight calls cover the
	 * whole tree. A part left out of this list and not attached under a listed part would not be
	 * drawn.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale) {
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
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
	 * Writes all three angles in radians, replacing what the part held. Here it is called only
	 * from the constructor; func_78087_a writes the head and leg angles straight to the same
	 * fields.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
