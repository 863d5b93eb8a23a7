package project.studio.manametalmod.renderer;

import java.util.HashMap;
import java.util.Map;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import project.studio.manametalmod.fx.PlayerShadowData;
import org.lwjgl.opengl.GL11;

/**
 * The player renderer. On request it draws a player as a semi-transparent clone: as the player
 * stands (type 124), or in a pose kept in map (type 122).
 */
@SideOnly(Side.CLIENT)
public class RenderPlayerClone extends RenderPlayer {
	/** Set while shadow clones are drawn: a player drawn with a yaw that is a key of map takes that pose. */
	public static boolean semiTransparentRenderRequest;
	/** Set for one draw: the next player is drawn semi-transparent. */
	public static boolean semiTransparentRenderRequestClone;
	/** The kept poses, by the clone effect's UUIDFloat. */
	public static final Map<Float, PlayerShadowData> map = new HashMap<Float, PlayerShadowData>();

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		PlayerShadowData pose = semiTransparentRenderRequest ? map.get(yaw) : null;
		boolean clone = semiTransparentRenderRequestClone;
		semiTransparentRenderRequestClone = false;
		if (pose == null && !clone) {
			super.func_76986_a(entity, x, y, z, yaw, partialTicks);
			return;
		}
		GL11.glPushMatrix();
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.5F);
		if (pose == null) {
			super.func_76986_a(entity, x, y, z, yaw, partialTicks);
		} else {
			GL11.glTranslated(x, y, z);
			GL11.glRotatef(180.0F - pose.rotY, 0.0F, 1.0F, 0.0F);
			GL11.glScalef(-1.0F, -1.0F, 1.0F);
			GL11.glTranslatef(0.0F, -1.5F, 0.0F);
			func_110776_a(func_110775_a(entity));
			field_77109_a.func_78088_a(entity, pose.limbSwing, pose.limbSwingAmount, pose.ageInTicks, pose.headYaw, pose.headPitch, 0.0625F);
		}
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glPopMatrix();
	}

	/** The angle from prev to now at the partial tick, the short way round, in degrees. */
	public static float interpolateRotation(float prev, float now, float partialTicks) {
		float diff = now - prev;
		while (diff < -180.0F) {
			diff += 360.0F;
		}
		while (diff >= 180.0F) {
			diff -= 360.0F;
		}
		return prev + partialTicks * diff;
	}

	/** The model's swing time: the entity's age at the partial tick. */
	public static float handleRotationFloat2(EntityLivingBase entity, float partialTicks) {
		return entity.field_70173_aa + partialTicks;
	}
}
