/*
 * Defines a deer-shaped entity model built from box parts with fixed offsets and angles, plus
 * per-frame animation of the head and legs. The constructor builds every part and hangs all antler
 * pieces, ears and the snout on head, and body2 on body. Each render first calls func_78087_a to
 * refresh the head and leg angles, then draws only the top-level parts; the child parts are drawn
 * through their parents.
 */
package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

public class ModelDeer extends ModelBase
{
    //fields
    public ModelRenderer body;
    /**
     * The four legs share one texture offset and size; their pivots put leg1 and leg2 at the front
     * (z -6) and leg3 and leg4 at the back (z 10).
     */
    public ModelRenderer leg4;
    public ModelRenderer leg2;
    public ModelRenderer leg3;
    public ModelRenderer leg1;
    public ModelRenderer head;
    public ModelRenderer tail;
    public ModelRenderer body2;
    /**
     * h1 to h8 share texture offset (22, 0) and a 1x5x1 box; they differ only in pivot, box offset
     * and angle, and each is a child of head.
     */
    public ModelRenderer h1;
    public ModelRenderer h2;
    public ModelRenderer head2;
    public ModelRenderer h3;
    public ModelRenderer h4;
    public ModelRenderer h5;
    public ModelRenderer h6;
    public ModelRenderer h7;
    public ModelRenderer h8;
    public ModelRenderer ear1;
    public ModelRenderer ear2;
  
  public ModelDeer()
  {
	this.field_78090_t=64;
    this.field_78089_u=64;
    
      // The order parts are built in does not matter; only the parenting calls below and the parts
      // drawn in func_78088_a decide the hierarchy.
      tail = new ModelRenderer(this, 55, 16);
      tail.func_78793_a(0F, 5F, 9.7F);
      tail.func_78790_a(-1F, 0F, 0F, 2, 7, 2, 0F);
      setRotateAngle(tail, 0.18203785F, 0F, 0F);
      leg1 = new ModelRenderer(this, 0, 16);
      leg1.func_78793_a(-3F, 12F, -6F);
      leg1.func_78790_a(-1F, 0F, -2F, 2, 12, 2, 0F);
      h2 = new ModelRenderer(this, 22, 0);
      h2.func_78793_a(0F, 2F, -8F);
      h2.func_78790_a(1.7F, -11F, 3F, 1, 5, 1, 0F);
      setRotateAngle(h2, -0.27314404F, 0F, 0F);
      head2 = new ModelRenderer(this, 1, 27);
      head2.func_78793_a(1F, 1F, 1F);
      head2.func_78790_a(-3F, -2F, -11F, 4, 4, 8, 0F);
      h5 = new ModelRenderer(this, 22, 0);
      h5.func_78793_a(0F, 2F, -8F);
      h5.func_78790_a(-7.3F, -8F, 5F, 1, 5, 1, 0F);
      // h5 and h6 use equal and opposite z angles (±1.4570009), as do h7/h8 and the ears, so each
      // left piece mirrors its right one.
      setRotateAngle(h5, 0F, 0F, 1.4570009F);
      leg4 = new ModelRenderer(this, 0, 16);
      leg4.func_78793_a(4F, 12F, 10F);
      leg4.func_78790_a(-2F, 0F, -2F, 2, 12, 2, 0F);
      leg3 = new ModelRenderer(this, 0, 16);
      leg3.func_78793_a(-3F, 12F, 10F);
      leg3.func_78790_a(-1F, 0F, -2F, 2, 12, 2, 0F);
      h8 = new ModelRenderer(this, 22, 0);
      h8.func_78793_a(0F, 2F, -8F);
      h8.func_78790_a(1.8F, -14.8F, 5F, 1, 5, 1, 0F);
      setRotateAngle(h8, 0F, 0F, -0.95609134F);
      ear1 = new ModelRenderer(this, 26, 33);
      ear1.func_78793_a(1F, 1F, 1F);
      ear1.func_78790_a(2F, -3.1F, -2.3F, 4, 3, 1, 0F);
      setRotateAngle(ear1, 0F, 0F, -0.3642502F);
      ear2 = new ModelRenderer(this, 26, 33);
      ear2.func_78793_a(1F, 1F, 1F);
      ear2.func_78790_a(-8F, -2.5F, -2.3F, 4, 3, 1, 0F);
      setRotateAngle(ear2, 0F, 0F, 0.3642502F);
      h3 = new ModelRenderer(this, 22, 0);
      // h3 and h4 use their own pivots instead of the (0, 2, -8) shared by the other antler
      // pieces, so their box offsets are relative to a different point.
      h3.func_78793_a(-1.7F, -5.4F, -7.8F);
      h3.func_78790_a(1.7F, -11F, 3F, 1, 5, 1, 0F);
      setRotateAngle(h3, -0.5009095F, 0F, 0.59184116F);
      h1 = new ModelRenderer(this, 22, 0);
      h1.func_78793_a(0F, 2F, -8F);
      h1.func_78790_a(-2.7F, -11F, 3F, 1, 5, 1, 0F);
      setRotateAngle(h1, -0.27314404F, 0F, 0F);
      h7 = new ModelRenderer(this, 22, 0);
      h7.func_78793_a(0F, 2F, -8F);
      h7.func_78790_a(-2.8F, -14.8F, 5F, 1, 5, 1, 0F);
      setRotateAngle(h7, 0F, 0F, 0.95609134F);
      body = new ModelRenderer(this, 18, 4);
      body.func_78793_a(0F, 5F, 2F);
      body.func_78790_a(-4F, -10F, -7F, 8, 18, 10, 0F);
      // 1.5707964 radians is a quarter turn, which lays the 18-unit-long box along z; body2, as
      // its child, is turned further on top of this.
      setRotateAngle(body, 1.5707964F, 0F, 0F);
      body2 = new ModelRenderer(this, 18, 4);
      body2.func_78793_a(0F, -3F, -8F);
      body2.func_78790_a(-2F, 0F, -16F, 4, 5, 11, 0F);
      setRotateAngle(body2, -2.6406832F, 0F, 0F);
      head = new ModelRenderer(this, 0, 0);
      head.func_78793_a(0F, -1.6F, -9F);
      head.func_78790_a(-3F, -4F, -6F, 6, 7, 6, 0F);
      leg2 = new ModelRenderer(this, 0, 16);
      leg2.func_78793_a(3F, 12F, -6F);
      leg2.func_78790_a(-1F, 0F, -2F, 2, 12, 2, 0F);
      h6 = new ModelRenderer(this, 22, 0);
      h6.func_78793_a(0F, 2F, -8F);
      h6.func_78790_a(6.4F, -8F, 5F, 1, 5, 1, 0F);
      setRotateAngle(h6, 0F, 0F, -1.4570009F);
      h4 = new ModelRenderer(this, 22, 0);
      h4.func_78793_a(-5F, -9.5F, -7.4F);
      h4.func_78790_a(0.7F, -3.7F, 6F, 1, 5, 1, 0F);
      setRotateAngle(h4, -0.3642502F, 0F, -0.59184116F);
      
      // Children move with their parent, so when head is turned each frame the ears, snout and
      // antlers follow without angles of their own being set.
      head.func_78792_a(h2);
      head.func_78792_a(head2);
      head.func_78792_a(h5);
      head.func_78792_a(h8);
      head.func_78792_a(ear1);
      head.func_78792_a(ear2);
      head.func_78792_a(h3);
      head.func_78792_a(h1);
      head.func_78792_a(h7);
      // body2 is the only part attached to body rather than head.
      body.func_78792_a(body2);
      head.func_78792_a(h6);
      head.func_78792_a(h4);
  }

  @Override
  public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
  {
	// 57.295776 is degrees per radian; dividing turns the degree inputs into radians, e.g. a
	// headPitch of 90 gives about 1.5708.
	float f6 = 57.295776F;
	// This replaces head's x and y angles every frame; head has no resting angle from the
	// constructor, so nothing is lost.
	head.field_78795_f =  headPitch / f6 ;
	head.field_78796_g =  netHeadYaw / f6 ;
	// leg1 and leg4 share one argument and leg2 and leg3 get the same argument plus π, so diagonal
	// legs swing together; with limbSwingAmount 0 all four angles are 0.
	this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing*0.6662F)*1.4F*limbSwingAmount;
	this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing*0.6662F + (float)Math.PI)*1.4F*limbSwingAmount;
	this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing*0.6662F + (float)Math.PI)*1.4F *limbSwingAmount;
	this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing*0.6662F)*1.4F *limbSwingAmount;
	
  }

  @Override
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
	  // Angles are set before any part is drawn, so the frame uses the current pose.
	  this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
	  
	  // Only parts without a parent are drawn here; drawing a child as well would draw it twice.
	  tail.func_78785_a(scale);
	  leg1.func_78785_a(scale);
	  leg4.func_78785_a(scale);
	  leg3.func_78785_a(scale);
	  body.func_78785_a(scale);
      head.func_78785_a(scale);
      leg2.func_78785_a(scale);
  }

  /**
   * Overwrites all three angles at once, so any axis not meant to change must be passed as 0.
   */
  public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
  {
    modelRenderer.field_78795_f = x;
    modelRenderer.field_78796_g = y;
    modelRenderer.field_78808_h = z;
  }
  }
