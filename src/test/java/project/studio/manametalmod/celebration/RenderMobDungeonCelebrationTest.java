/*
 * Tests the renderer of the celebration dungeon mobs on a client world. Every
 * DungeonCelebrationType is rendered once and the vertices added to the Tessellator are counted.
 * Only the types named in withModel may draw geometry, yet every type must bind its own
 * celebration/<type>.png and leave the GL matrix depth at 0. The second test reaches the
 * renderer's private models array by reflection and checks the wolf model's leg and head angles
 * after one render.
 */
package project.studio.manametalmod.celebration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;
import org.lwjgl.opengl.GL11;

import example.LoadMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.instance_dungeon.IDungeonDifficult;

public class RenderMobDungeonCelebrationTest {
	@Test
	public void eachTypeIsDrawnWithItsModelOrABlankOne() throws Exception {
		LoadMod.load(ManaMetalMod.class.getName());
		World world = new World(true);
		// Types named here must add vertices and all others must add none; the names are matched
		// with contains on this string.
		String withModel = "AutumnDragon BeiXi CirculationLight SkySheep SnowWolf";
		for (DungeonCelebrationType type : DungeonCelebrationType.values()) {
			MobDungeonCelebration mob = new MobDungeonCelebration(world, IDungeonDifficult.EASY, 1, type);
			int before = Tessellator.field_78398_a.vertices;
			assertTrue(RenderManager.field_78727_a.func_147940_a(mob, 0, 64, 0, 0, 0));
			int drawn = Tessellator.field_78398_a.vertices - before;
			assertEquals(type.name(), withModel.contains(type.name()), drawn > 0);
			assertEquals(0, GL11.matrixDepth());
			// The last entry of the texture manager's bound list is the texture the render used.
			ResourceLocation bound = Minecraft.func_71410_x().func_110434_K().bound.get(Minecraft.func_71410_x().func_110434_K().bound.size() - 1);
			assertTrue(bound.toString(), bound.toString().endsWith("celebration/" + type.name() + ".png"));
		}
	}

	@Test
	public void aWalkingWolfSwingsItsLegsAndTurnsItsHead() throws Exception {
		LoadMod.load(ManaMetalMod.class.getName());
		MobDungeonCelebration mob = new MobDungeonCelebration(new World(true), IDungeonDifficult.EASY, 1, DungeonCelebrationType.SnowWolf);
		mob.field_70754_ba = 2.0F;
		mob.field_70721_aZ = 0.8F;
		mob.field_70722_aY = 0.4F;
		// Head yaw 40 less body yaw 10 gives the expected 30-degree head turn, and pitch 20 gives
		// the 20-degree tilt.
		mob.field_70759_as = 40.0F;
		mob.field_70761_aq = 10.0F;
		mob.field_70125_A = 20.0F;
		RenderManager.field_78727_a.func_147940_a(mob, 0, 64, 0, 90, 0.5F);
		Field models = RenderMobDungeonCelebration.class.getDeclaredField("models");
		models.setAccessible(true);
		// The renderer is looked up for this mob, and its model array is indexed by the type's
		// ordinal.
		ModelWolfM3 wolf = (ModelWolfM3) ((ModelBase[]) models.get(RenderManager.field_78727_a.func_78713_a(mob)))[DungeonCelebrationType.SnowWolf.ordinal()];
		// swing 2 - 0.8 * 0.5 = 1.6, amount 0.4 + 0.4 * 0.5 = 0.6
		assertEquals(Math.cos(1.6 * 0.6662) * 1.4 * 0.6, wolf.leg1.field_78795_f, 1e-4);
		// The two front legs swing in opposite phase, so each angle is the other's negative.
		assertEquals(-wolf.leg1.field_78795_f, wolf.leg2.field_78795_f, 1e-4);
		assertEquals(Math.toRadians(30), wolf.head.field_78796_g, 1e-4);
		assertEquals(Math.toRadians(20), wolf.head.field_78795_f, 1e-4);
	}
}
