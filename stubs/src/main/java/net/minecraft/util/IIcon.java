// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.util;

/** A picture on a texture atlas: its corners in texture coordinates. */
public interface IIcon {
	float func_94209_e();

	float func_94212_f();

	float func_94206_g();

	float func_94210_h();
}
