// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import org.lwjgl.opengl.GL11;

/** Draws players with the biped model. */
public class RenderPlayer extends Render {
	private static final ResourceLocation STEVE = new ResourceLocation("textures/entity/steve.png");
	public ModelBiped field_77109_a = new ModelBiped(0.0F);

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		GL11.glPushMatrix();
		GL11.glTranslated(x, y, z);
		func_110776_a(func_110775_a(entity));
		field_77109_a.func_78088_a(entity, 0.0F, 0.0F, entity.field_70173_aa + partialTicks, 0.0F, 0.0F, 0.0625F);
		GL11.glPopMatrix();
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		// Always the default Steve texture in this stub, where Minecraft's RenderPlayer returns
		// the skin of the player being drawn.
		return STEVE;
	}
}
