// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;

public class OpenGlHelper {
	public static int field_77478_a = 0x84C0;
	public static int field_77476_b = 0x84C1;
	/** The active texture unit. */
	public static int active = field_77478_a;
	/** The lightmap coordinates last set. */
	public static float lastBrightnessX, lastBrightnessY;

	public static void func_77473_a(int unit) {
		active = unit;
	}

	public static void func_77475_a(int unit, float x, float y) {
		if (unit == field_77476_b) {
			lastBrightnessX = x;
			lastBrightnessY = y;
		}
	}

	/** Blending with separate factors for colour and alpha; the stand-in keeps the colour's. */
	public static void func_148821_a(int srcColor, int dstColor, int srcAlpha, int dstAlpha) {
		GL11.glBlendFunc(srcColor, dstColor);
	}
}
