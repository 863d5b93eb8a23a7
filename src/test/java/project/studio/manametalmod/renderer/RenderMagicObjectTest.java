package project.studio.manametalmod.renderer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;
import example.LoadMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import org.lwjgl.opengl.GL11;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.battle.LegendaryWeaponCore;
import project.studio.manametalmod.client.ClientRender3DItemCache;
import project.studio.manametalmod.event.EventGUI;
import project.studio.manametalmod.items.ItemToolJavelin;
import project.studio.manametalmod.mob.EntityMagicObject;

public class RenderMagicObjectTest {
	private World world;
	private EntityClientPlayerMP player;

	@Before
	public void setUp() throws Exception {
		LoadMod.load(ManaMetalMod.class.getName());
		new TextureMap().stitchItems();
		world = new World(true);
		player = new EntityClientPlayerMP(world, "Player");
		player.func_70107_b(0.5D, 65.0D, 0.5D);
		world.func_72838_d(player);
		for (int x = -4; x < 16; x++) {
			for (int z = -4; z < 16; z++) {
				world.func_147449_b(x, 64, z, Blocks.field_150348_b);
			}
		}
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71441_e = world;
		mc.field_71439_g = player;
		mc.field_71451_h = player;
		// The client posts the frame's partial tick; the handler keeps it for the renderers.
		FMLCommonHandler.instance().bus().post(new TickEvent.RenderTickEvent(TickEvent.Phase.START, 0.5F));
	}

	/** A magic object of the type on the ground by the player, its target and data set, aged ticks. */
	private EntityMagicObject spawn(int type, int ticks) {
		EntityMagicObject e = new EntityMagicObject(world, 2.5D, 65.0D, 2.5D, type, 200);
		e.hasClientID = true;
		e.clientPlayerEntityID = player.func_145782_y();
		e.offsetX = 8.5D;
		e.offsetY = 66.0D;
		e.offsetZ = 2.5D;
		e.render_data_1 = 1.0D;
		e.data5 = 3;
		e.client_data_1 = type == 40 ? player.func_145782_y() : 1;
		e.hasTargetID = true;
		e.targetEntityID = player.func_145782_y();
		e.isAnimationStart = true;
		world.func_72838_d(e);
		for (int i = 0; i < ticks; i++) {
			world.tick();
		}
		return e;
	}

	/** Draws the entity as the game does: through the renderer registered for its class. */
	private List<ResourceLocation> render(EntityMagicObject e) {
		List<ResourceLocation> bound = Minecraft.func_71410_x().func_110434_K().bound;
		bound.clear();
		int depth = GL11.matrixDepth();
		RenderManager rm = RenderManager.field_78727_a;
		assertTrue(rm.func_147940_a(e, e.field_70165_t - rm.field_78730_l, e.field_70163_u - rm.field_78731_m,
				e.field_70161_v - rm.field_78728_n, 0.0F, EventGUI.renderTickTime));
		assertEquals("matrix stack of type " + e.type, depth, GL11.matrixDepth());
		return bound;
	}

	@Test
	public void everyTypeGoesThroughTheRegisteredRenderer() {
		assertTrue(RenderManager.field_78727_a.func_78713_a(spawn(0, 0)) instanceof RenderMagicObject);
		assertTrue(RenderManager.field_78727_a.func_78713_a(player) instanceof RenderPlayerClone);
		for (int type = 0; type <= 204; type++) {
			for (int ticks : new int[] { 1, 30, 120 }) {
				EntityMagicObject e = spawn(type, ticks);
				List<ResourceLocation> bound = render(e);
				// The renderer first binds the type's own texture.
				assertEquals(RenderMagicObject.getTexture(e), bound.get(0));
			}
		}
	}

	@Test
	public void effectFamiliesDrawVerticesWithTheirTextures() {
		Object[][] cases = { { 101, RenderMagicObject.texture101 }, { 119, RenderMagicObject.texture105 },
				{ 174, RenderMagicObject.texture174 }, { 157, RenderMagicObject.texture157 },
				{ 200, RenderMagicObject.texture155_1 }, { 112, RenderMagicObject.texture0 },
				{ 167, RenderMagicObject.texture167 } };
		for (Object[] c : cases) {
			EntityMagicObject e = spawn((Integer) c[0], 30);
			int before = Tessellator.field_78398_a.vertices;
			List<ResourceLocation> bound = render(e);
			assertTrue("vertices of type " + c[0], Tessellator.field_78398_a.vertices > before);
			assertTrue("texture of type " + c[0], bound.contains(c[1]));
		}
	}

	@Test
	public void targetedEffectsDrawTowardTheirTargetUntilItDies() {
		int[] types = { 143, 148, 165 };
		EntityMagicObject[] effects = new EntityMagicObject[types.length];
		for (int i = 0; i < types.length; i++) {
			effects[i] = spawn(types[i], 30);
			int before = Tessellator.field_78398_a.vertices;
			render(effects[i]);
			assertTrue("vertices of type " + types[i], Tessellator.field_78398_a.vertices > before);
		}
		player.func_70106_y();
		for (EntityMagicObject e : effects) {
			int before = Tessellator.field_78398_a.vertices;
			render(e);
			assertEquals("vertices of type " + e.type, before, Tessellator.field_78398_a.vertices);
		}
	}

	@Test
	public void typesThatPlaceThemselvesFindTheirPlayer() {
		// Type 200 places itself from world coordinates, so it resolves its player as 198 and 201 do.
		for (int type : new int[] { 198, 200, 201 }) {
			EntityMagicObject e = spawn(type, 1);
			render(e);
			assertSame(player, e.playerClient);
		}
		// A type placed by the default branch does not.
		EntityMagicObject e = spawn(0, 1);
		render(e);
		assertEquals(null, e.playerClient);
	}

	@Test
	public void heldItemsAndPlayerClonesAreDrawn() {
		List<ItemStack> drawn = RenderManager.field_78727_a.field_78721_f.drawn;
		drawn.clear();
		render(spawn(113, 1));
		assertSame(LegendaryWeaponCore.Artifacts_Sword1, drawn.get(0).func_77973_b());
		// The javelin effect draws the player's javelin, else the kept one.
		render(spawn(130, 1));
		assertSame(ClientRender3DItemCache.Laputa_javelin, drawn.get(1));
		ItemStack javelin = new ItemStack(new ItemToolJavelin());
		player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = javelin;
		render(spawn(130, 1));
		assertSame(javelin, drawn.get(2));
		player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = null;

		// The shadow clone keeps the player's pose from tick 1 until its last tick.
		EntityMagicObject clone = spawn(122, 1);
		render(clone);
		assertNotNull(RenderPlayerClone.map.get(clone.UUIDFloat));
		for (int i = 1; i < clone.life - 1; i++) {
			world.tick();
		}
		render(clone);
		assertFalse(RenderPlayerClone.map.containsKey(clone.UUIDFloat));
		assertFalse(RenderPlayerClone.semiTransparentRenderRequest);
	}

	/** Distance of a drawn point from where it should be, as seen from the origin of the translation before. */
	private static double off(double[] drawn, double[] origin, double x, double y, double z) {
		return Math.sqrt(Math.pow(drawn[0] - origin[0] - x, 2) + Math.pow(drawn[1] - origin[1] - y, 2)
				+ Math.pow(drawn[2] - origin[2] - z, 2));
	}

	@Test
	public void helpersDrawAroundTheirCentreAndKeepTheMatrix() {
		Tessellator tess = Tessellator.field_78398_a;
		double[] origin = GL11.translation.clone();
		// The camera is at the world origin, so a centre at (10, 64, 0) is drawn at that offset.
		RenderMagicObject.renderCrystalOctahedron(10, 64, 0, 2.0F, 5.2F, 0.5F, null, 1, 1, 1, 1);
		assertTrue(off(tess.last, origin, 10, 64, 0) <= 5.2D + 1e-6);
		assertEquals(0.0D, off(GL11.translation, origin, 0, 0, 0), 0.0D);
		RenderMagicObject.renderUrchinRays3D(10, 64, 0, 16, 0.0F, 4.5F, 0.02F, 2.9F, 0, 0, 2, 1, 1, 1, 1, 0, true);
		assertTrue(off(tess.last, origin, 10, 64, 0) <= Math.hypot(4.5D, 2.9D) + 1e-6);
		assertEquals(0.0D, off(GL11.translation, origin, 0, 0, 0), 0.0D);

		// The rings stand around the target, 1.2 from it, relative to the player.
		EntityMagicObject target = spawn(0, 1);
		RenderMagicObject renderer = (RenderMagicObject) RenderManager.field_78727_a.func_78713_a(target);
		renderer.drawCircle(target, player);
		double[] last = tess.last;
		assertEquals(1.2D, off(new double[] { last[0], origin[1], last[2] }, origin, target.field_70165_t - player.field_70165_t, 0,
				target.field_70161_v - player.field_70161_v), 1e-6);

		// The bolt's white core ends 0.3 * 0.9 to the side of its end point.
		renderer.renderGLlightning(0, 70, 0, 10, 70, 0, 1, 1, 1, 1, new Random(1));
		assertEquals(0.27D, off(GL11.lastVertex, origin, 10, 70, 0), 1e-6);
	}

	@Test
	public void rainbowScrollsAndBillboardKeepsItsBrightness() {
		Tessellator tess = Tessellator.field_78398_a;
		EntityMagicObject e = spawn(140, 0);
		e.field_70173_aa = 100;
		// Both ends of each segment scroll by 0.03 a tick, so the last one ends at u 1 + 3.
		RenderMagicObject.renderRainbow(e, 0, 64, 0, 10, 64, 0, 3.5F, 32, 1.0F, 32);
		assertEquals(4.0D, tess.lastU, 1e-4);
		RenderMagicObject.renderBillboardQuad(0.6D, 0.0F, 1.0F, 0xF000F0);
		assertEquals(0xF000F0, tess.brightness);
	}
}
