// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;

/** Item lighting: on and off. */
public class RenderHelper {
	public static void func_74519_b() {
		GL11.glEnable(GL11.GL_LIGHTING);
	}

	public static void func_74518_a() {
		GL11.glDisable(GL11.GL_LIGHTING);
	}
}
