// Stand-in of the game host (LWJGL 2 OpenGL: the renderer needs native libraries and a GL context): draws nothing, keeps the state the mod reads back.
package org.lwjgl.opengl;

public final class GL12 {
	public static final int GL_RESCALE_NORMAL = 0x803A;

	private GL12() {
	}
}
