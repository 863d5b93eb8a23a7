// Stand-in of the game host (Minecraft 1.7.10): draws nothing, counts what is drawn.
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;

public class Tessellator {
	public static Tessellator field_78398_a = new Tessellator();
	private boolean drawing;
	private int pending;
	/** Vertices drawn since the start, and draw calls. */
	public int vertices, draws;
	/** The last vertex, moved by the GL translation in effect, and its u. */
	public double[] last;
	public double lastU;
	/** The brightness set since drawing started, -1 if none: starting clears it. */
	public int brightness = -1;

	public void func_78382_b() {
		func_78371_b(7);
	}

	public void func_78371_b(int mode) {
		if (drawing) {
			throw new IllegalStateException("already tessellating");
		}
		drawing = true;
		pending = 0;
		brightness = -1;
	}

	public int func_78381_a() {
		if (!drawing) {
			throw new IllegalStateException("not tessellating");
		}
		drawing = false;
		vertices += pending;
		draws++;
		return pending;
	}

	public void func_78377_a(double x, double y, double z) {
		pending++;
		last = GL11.moved(x, y, z);
	}

	public void func_78374_a(double x, double y, double z, double u, double v) {
		func_78377_a(x, y, z);
		lastU = u;
	}

	public void func_78369_a(float r, float g, float b, float a) {
	}

	public void func_78383_c() {
	}

	public void func_78380_c(int brightness) {
		this.brightness = brightness;
	}

	public void func_78375_b(float x, float y, float z) {
	}
}
