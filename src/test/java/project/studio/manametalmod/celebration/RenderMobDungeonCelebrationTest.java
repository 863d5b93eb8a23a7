package project.studio.manametalmod.celebration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.lwjgl.opengl.GL11;

import example.LoadMod;
import net.minecraft.client.Minecraft;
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
		String withModel = "AutumnDragon BeiXi CirculationLight SkySheep SnowWolf";
		for (DungeonCelebrationType type : DungeonCelebrationType.values()) {
			MobDungeonCelebration mob = new MobDungeonCelebration(world, IDungeonDifficult.EASY, 1, type);
			int before = Tessellator.field_78398_a.vertices;
			assertTrue(RenderManager.field_78727_a.func_147940_a(mob, 0, 64, 0, 0, 0));
			int drawn = Tessellator.field_78398_a.vertices - before;
			assertEquals(type.name(), withModel.contains(type.name()), drawn > 0);
			assertEquals(0, GL11.matrixDepth());
			ResourceLocation bound = Minecraft.func_71410_x().func_110434_K().bound.get(Minecraft.func_71410_x().func_110434_K().bound.size() - 1);
			assertTrue(bound.toString(), bound.toString().endsWith("celebration/" + type.name() + ".png"));
		}
	}
}
