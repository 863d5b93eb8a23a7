/*
 * Draws a flag item as a waving cloth. A texture is looked up for the stack, the GL matrix is
 * placed according to the render type, and a grid of quads is tessellated with depth offsets taken
 * from summed sine waves driven by the system clock. Textures are memoized per stack in a weak map
 * and fetched again when the stack's tag object, its damage value or the shared texture cache's
 * generation changes. GL matrix and attribute state are pushed before drawing and popped after, so
 * blend, cull and color changes do not leak into later renders.
 */
package project.studio.manametalmod.flag;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class RenderItemFlag implements IItemRenderer {

    private static final ResourceLocation POLE_TEXTURE = new ResourceLocation("manametalmod",
            "textures/model/flag/pole.png");

    /**
     * The cloth is split into 4 columns by 10 rows. FLAG_WIDTH and FLAG_HEIGHT are the cloth size
     * in model units: it is centered on x and hangs from y = FLAG_HEIGHT down to 0.
     */
    private static final int WIDTH_SEGMENTS = 4;
    private static final int HEIGHT_SEGMENTS = 10;
    private static final float FLAG_WIDTH = 0.75F;
    private static final float FLAG_HEIGHT = 1.875F;

    private final ModelFlagWall model = new ModelFlagWall();
    /**
     * Keys are weakly held, so an entry disappears once its stack is no longer referenced
     * elsewhere.
     */
    private final Map<ItemStack, CachedTexture> textureCache = new WeakHashMap<>();

    @Override
    public boolean handleRenderType(ItemStack item, ItemRenderType type) {
        // Claims every render type, so this renderer draws the item in all contexts.
        return true;
    }

    @Override
    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
        return true;
    }

    @Override
    public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
        ResourceLocation texture = getTexture(item);
        // With no texture nothing is drawn and no GL state is touched.
        if (texture == null) {
            return;
        }

        GL11.glPushMatrix();
        // Saves the blend, color and enable flags so the glEnable, glDisable and glBlendFunc calls
        // below are undone by glPopAttrib.
        GL11.glPushAttrib(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_ENABLE_BIT);
        applyTransform(type);
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glColor4f(1F, 1F, 1F, 1F);
        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
        // Culling is off so both faces of the single-layer cloth are visible.
        GL11.glDisable(GL11.GL_CULL_FACE);
        renderCloth(getPhase());
        GL11.glColor4f(1F, 1F, 1F, 1F);
        GL11.glPopAttrib();
        GL11.glPopMatrix();
    }

    private ResourceLocation getTexture(ItemStack item) {
        NBTTagCompound tag = item != null ? item.func_77978_p() : null;
        int damage = item != null ? item.func_77960_j() : 0;
        int generation = FlagTextureCache.getGeneration();
        CachedTexture cached = textureCache.get(item);
        // The tag is compared by reference, so a new compound object forces a refresh. A refresh
        // also happens when damage changes or the shared generation counter moves, which lets a
        // global invalidation reach every cached stack.
        if (cached == null || cached.tag != tag || cached.damage != damage || cached.generation != generation) {
            ResourceLocation texture = FlagTextureCache.get(FlagData.fromItem(item));
            cached = new CachedTexture(tag, damage, generation, texture);
            textureCache.put(item, cached);
        }
        return cached.texture;
    }

    /**
     * INVENTORY, ENTITY and EQUIPPED_FIRST_PERSON each get their own offset, yaw and scale, and
     * every other type falls through to the last branch.
     */
    private void applyTransform(ItemRenderType type) {
        if (type == ItemRenderType.INVENTORY) {
            GL11.glTranslatef(0F, -0.66F, 0F);
            GL11.glRotatef(18F, 0F, 1F, 0F);
            GL11.glScalef(0.72F, 0.72F, 0.72F);
        } else if (type == ItemRenderType.ENTITY) {
            GL11.glTranslatef(0F, -0.68F, 0F);
            GL11.glRotatef(20F, 0F, 1F, 0F);
            GL11.glScalef(0.65F, 0.65F, 0.65F);
        } else if (type == ItemRenderType.EQUIPPED_FIRST_PERSON) {
            GL11.glTranslatef(0.45F, -0.35F, 0.15F);
            GL11.glRotatef(-20F, 0F, 1F, 0F);
            GL11.glScalef(0.72F, 0.72F, 0.72F);
        } else {
            GL11.glTranslatef(0.25F, -0.45F, 0.18F);
            GL11.glRotatef(-25F, 0F, 1F, 0F);
            GL11.glScalef(0.65F, 0.65F, 0.65F);
        }
    }

    private void renderPole() {
        GL11.glPushMatrix();
        GL11.glTranslatef(0F, 1.5F, 0F);
        GL11.glScalef(1F, -1F, -1F);
        Minecraft.func_71410_x().func_110434_K().func_110577_a(POLE_TEXTURE);
        model.renderPole(0.0625F);
        GL11.glPopMatrix();
    }

    private float getPhase() {
        long time = Minecraft.func_71386_F() % 100000L;
        // Milliseconds are wrapped at 100000 and turned into 0.08 radians per 50 ms, so at 1000 ms
        // the phase is 1000 / 50 * 0.08 = 1.6.
        return time / 50.0F * 0.08F;
    }

    private void renderCloth(float phase) {
        Tessellator tessellator = Tessellator.field_78398_a;
        float left = -FLAG_WIDTH * 0.5F;
        float top = FLAG_HEIGHT;

        tessellator.func_78382_b();
        for (int row = 0; row < HEIGHT_SEGMENTS; row++) {
            float v0 = (float) row / HEIGHT_SEGMENTS;
            float v1 = (float) (row + 1) / HEIGHT_SEGMENTS;
            // Rows run from top to bottom. For row 2, v0 = 0.2 and y0 = 1.875 - 0.375 = 1.5.
            float y0 = top - FLAG_HEIGHT * v0;
            float y1 = top - FLAG_HEIGHT * v1;

            for (int column = 0; column < WIDTH_SEGMENTS; column++) {
                float u0 = (float) column / WIDTH_SEGMENTS;
                float u1 = (float) (column + 1) / WIDTH_SEGMENTS;
                float x0 = left + FLAG_WIDTH * u0;
                float x1 = left + FLAG_WIDTH * u1;

                float z00 = getWaveZ(phase, u0, v0);
                float z10 = getWaveZ(phase, u1, v0);
                float z01 = getWaveZ(phase, u0, v1);
                float z11 = getWaveZ(phase, u1, v1);

                // Vertices go bottom-left, bottom-right, top-right, top-left. Each takes the
                // texture coordinate of its grid position, so the image is stretched over the
                // whole cloth.
                tessellator.func_78374_a(x0, y1, z01, u0, v1);
                tessellator.func_78374_a(x1, y1, z11, u1, v1);
                tessellator.func_78374_a(x1, y0, z10, u1, v0);
                tessellator.func_78374_a(x0, y0, z00, u0, v0);
            }
        }
        tessellator.func_78381_a();
    }

    private float getWaveZ(float phase, float u, float v) {
        // Squaring v pins the top edge, since v = 0 gives zero offset, and lets the wave grow
        // downward; at v = 0.5 the waves are scaled by 0.25. The three terms have amplitudes
        // 0.085, 0.025 and 0.018, so before the shared wind factor the offset stays within ±0.128
        // times strength.
        float strength = v * v;
        float primary = MathHelper.func_76126_a(phase + u * 2.8F + v * 1.1F) * 0.085F;
        float detail = MathHelper.func_76126_a(phase * 0.63F - u * 4.2F + v * 1.7F) * 0.025F;
        float flutter = MathHelper.func_76126_a(phase * 2.4F + u * 6.5F - v * 2.0F) * 0.018F;
        return (primary + detail + flutter) * strength * RenderFlag.WIND_STRENGTH;
    }

    /**
     * Holds the inputs a texture was resolved from, which getTexture compares field by field.
     */
    private static final class CachedTexture {
        private final NBTTagCompound tag;
        private final int damage;
        private final int generation;
        private final ResourceLocation texture;

        private CachedTexture(NBTTagCompound tag, int damage, int generation, ResourceLocation texture) {
            this.tag = tag;
            this.damage = damage;
            this.generation = generation;
            this.texture = texture;
        }
    }
}
