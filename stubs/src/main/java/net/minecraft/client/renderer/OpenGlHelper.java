// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.client.renderer;

public class OpenGlHelper {
	public static int field_77478_a = 0x84C0;
	public static int field_77476_b = 0x84C1;
	/** The active texture unit. */
	public static int active = field_77478_a;

	public static void func_77473_a(int unit) {
		active = unit;
	}
}
