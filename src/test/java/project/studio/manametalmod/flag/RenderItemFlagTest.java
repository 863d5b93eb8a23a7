/*
 * Tests the flag item's Forge renderer. Every render type must draw the cloth with the texture
 * named by the stack's "Flag" string tag, and must leave matrix depth, blending and face culling
 * as it found them. The texture is cached per tag object: editing the same tag in place keeps the
 * old texture, while setting a new tag makes the renderer read it again. A stack with no tag, or
 * with a tag that lacks "Flag", draws nothing and binds nothing.
 */
package project.studio.manametalmod.flag;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

import example.LoadMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.IItemRenderer.ItemRenderType;
import net.minecraftforge.client.MinecraftForgeClient;
import org.lwjgl.opengl.GL11;
import project.studio.manametalmod.ManaMetalMod;

public class RenderItemFlagTest {
	/**
	 * This is the texture manager's shared list of bound locations, so each test clears it before
	 * checking what got bound.
	 */
	private final List<ResourceLocation> bound = Minecraft.func_71410_x().func_110434_K().bound;

	@Before
	public void load() throws Exception {
		LoadMod.load(ManaMetalMod.class.getName());
	}

	private static NBTTagCompound flag(String design) {
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74778_a("Flag", design);
		return tag;
	}

	/** Renders the stack as the game does; returns the vertices drawn. */
	private int render(ItemStack stack, ItemRenderType type) {
		IItemRenderer renderer = MinecraftForgeClient.getItemRenderer(stack, type);
		// The vertex count, matrix depth and the two GL flags are taken before rendering and
		// compared after, so any unbalanced push or toggle fails the test.
		int before = Tessellator.field_78398_a.vertices, depth = GL11.matrixDepth();
		boolean blend = GL11.glIsEnabled(GL11.GL_BLEND), cull = GL11.glIsEnabled(GL11.GL_CULL_FACE);
		renderer.renderItem(type, stack);
		assertEquals(depth, GL11.matrixDepth());
		assertEquals(blend, GL11.glIsEnabled(GL11.GL_BLEND));
		assertEquals(cull, GL11.glIsEnabled(GL11.GL_CULL_FACE));
		return Tessellator.field_78398_a.vertices - before;
	}

	@Test
	public void drawsTheClothWithTheFlagsTexture() {
		ItemStack stack = new ItemStack(ManaMetalMod.ItemFlag);
		stack.func_77982_d(flag("red"));
		bound.clear();
		for (ItemRenderType type : ItemRenderType.values()) {
			// Every render type draws the same 160 vertices for the cloth.
			assertEquals(4 * 10 * 4, render(stack, type));
		}
		// The first bind after clearing is the red texture, found at textures/model/flag/<Flag
		// value>.png in the mod's domain.
		assertEquals(new ResourceLocation("manametalmod", "textures/model/flag/red.png"), bound.get(0));

		// The same tag changed in place keeps the cached texture; a new tag is read again.
		stack.func_77978_p().func_74778_a("Flag", "blue");
		render(stack, ItemRenderType.ENTITY);
		assertEquals("manametalmod:textures/model/flag/red.png", bound.get(bound.size() - 1).toString());
		stack.func_77982_d(flag("blue"));
		render(stack, ItemRenderType.ENTITY);
		assertEquals("manametalmod:textures/model/flag/blue.png", bound.get(bound.size() - 1).toString());
	}

	@Test
	public void drawsNothingForAStackWithoutAFlag() {
		bound.clear();
		ItemStack stack = new ItemStack(ManaMetalMod.ItemFlag);
		assertEquals(0, render(stack, ItemRenderType.INVENTORY));
		stack.func_77982_d(new NBTTagCompound());
		assertEquals(0, render(stack, ItemRenderType.INVENTORY));
		assertTrue(bound.isEmpty());
	}
}
