/*
 * Renders each celebration mob with the model and texture picked by the type ordinal it carries.
 * The constructor builds one texture path per DungeonCelebrationType, named after the constant. It
 * gives every type a blank model, then puts real models in five slots. Both arrays have one slot
 * per constant and are indexed by the ordinal that reaches the client with the spawn data.
 */
package project.studio.manametalmod.celebration;

import org.lwjgl.opengl.GL11;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Draws a MobDungeonCelebration with the model of its type; a type without a model of its own
 * gets a blank one.
 */
public class RenderMobDungeonCelebration extends Render {
	private final ModelBase[] models = new ModelBase[DungeonCelebrationType.values().length];
	private final ResourceLocation[] textures = new ResourceLocation[models.length];

	public RenderMobDungeonCelebration() {
		for (DungeonCelebrationType type : DungeonCelebrationType.values()) {
			textures[type.ordinal()] = new ResourceLocation("manametalmod", "textures/entity/celebration/" + type.name() + ".png");
			// A blank ModelBase draws nothing, so a type with no model of its own renders as
			// nothing rather than hitting a null slot.
			models[type.ordinal()] = new ModelBase() {
			};
		}
		models[DungeonCelebrationType.AutumnDragon.ordinal()] = new ModelAutumnDragon();
		models[DungeonCelebrationType.BeiXi.ordinal()] = new ModelBeiXi();
		models[DungeonCelebrationType.CirculationLight.ordinal()] = new ModelCirculationLight();
		models[DungeonCelebrationType.SkySheep.ordinal()] = new ModelSkySheep();
		models[DungeonCelebrationType.SnowWolf.ordinal()] = new ModelWolfM3();
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		MobDungeonCelebration mob = (MobDungeonCelebration) entity;
		this.func_110776_a(this.func_110775_a(entity));
		GL11.glPushMatrix();
		// The 1.5 lift and the flip on x and y follow the living-entity layout, where models are
		// drawn upside down around a point 1.5 blocks above the feet.
		GL11.glTranslatef((float) x, (float) y + 1.5F, (float) z);
		GL11.glRotatef(180.0F - mob.field_70761_aq, 0.0F, 1.0F, 0.0F);
		GL11.glScalef(-1.0F, -1.0F, 1.0F);
		// Limb swing and swing amount are blended between the last tick and this one by
		// partialTicks. For example, an amount of 0.4 before and 0.8 now gives 0.4 + 0.4 * 0.5 =
		// 0.6 at partialTicks 0.5.
		float swing = mob.field_70754_ba - mob.field_70721_aZ * (1.0F - partialTicks);
		float amount = mob.field_70722_aY + (mob.field_70721_aZ - mob.field_70722_aY) * partialTicks;
		// Age plus partialTicks drives the animation time, head yaw is passed relative to the
		// body, and 0.0625 (1/16) scales model pixels to blocks.
		models[mob.type].func_78088_a(entity, swing, amount, mob.field_70173_aa + partialTicks, mob.field_70759_as - mob.field_70761_aq, mob.field_70125_A, 0.0625F);
		GL11.glPopMatrix();
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return textures[((MobDungeonCelebration) entity).type];
	}
}
