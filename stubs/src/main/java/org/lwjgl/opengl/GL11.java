// Stand-in of the game host (LWJGL 2 OpenGL: the renderer needs native libraries and a GL context): draws nothing, keeps the state the mod reads back and the translation.
package org.lwjgl.opengl;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

public final class GL11 {
	public static final int GL_LINES = 0x0001, GL_TRIANGLES = 0x0004, GL_TRIANGLE_STRIP = 0x0005,
			GL_TRIANGLE_FAN = 0x0006, GL_QUADS = 0x0007;
	public static final int GL_ONE = 1, GL_SRC_ALPHA = 0x0302, GL_ONE_MINUS_SRC_ALPHA = 0x0303, GL_GREATER = 0x0204;
	public static final int GL_CURRENT_BIT = 0x0001, GL_LINE_BIT = 0x0004, GL_LIGHTING_BIT = 0x0040,
			GL_DEPTH_BUFFER_BIT = 0x0100, GL_ENABLE_BIT = 0x2000, GL_COLOR_BUFFER_BIT = 0x4000,
			GL_TEXTURE_BIT = 0x40000, GL_ALL_ATTRIB_BITS = 0xFFFFF;
	public static final int GL_CULL_FACE = 0x0B44, GL_LIGHTING = 0x0B50, GL_COLOR_MATERIAL = 0x0B57,
			GL_DEPTH_TEST = 0x0B71, GL_ALPHA_TEST = 0x0BC0, GL_BLEND = 0x0BE2, GL_TEXTURE_2D = 0x0DE1,
			GL_POLYGON_OFFSET_FILL = 0x8037;
	public static final int GL_FLAT = 0x1D00, GL_SMOOTH = 0x1D01, GL_COMPILE = 0x1300;

	private static final Set<Integer> enabled = new HashSet<Integer>();
	private static final Deque<Set<Integer>> attribs = new ArrayDeque<Set<Integer>>();
	private static final Deque<double[]> matrices = new ArrayDeque<double[]>();
	/** The translation in effect (rotation and scale are not kept), and the last vertex moved by it. */
	public static double[] translation = new double[3], lastVertex;
	private static int nextList = 1;
	/** Vertices passed between glBegin and glEnd. */
	public static int vertices;

	private GL11() {
	}

	public static void glEnable(int cap) {
		enabled.add(cap);
	}

	public static void glDisable(int cap) {
		enabled.remove(cap);
	}

	public static boolean glIsEnabled(int cap) {
		return enabled.contains(cap);
	}

	/**
	 * Saves only the set of enabled capabilities and ignores mask, whereas OpenGL saves every
	 * attribute group the mask selects, such as the current colour, depth and blend settings.
	 */
	public static void glPushAttrib(int mask) {
		attribs.push(new HashSet<Integer>(enabled));
	}

	public static void glPopAttrib() {
		if (!attribs.isEmpty()) {
			enabled.clear();
			enabled.addAll(attribs.pop());
		}
	}

	public static void glPushMatrix() {
		matrices.push(translation.clone());
	}

	public static void glPopMatrix() {
		if (matrices.isEmpty()) {
			throw new IllegalStateException("matrix stack underflow");
		}
		translation = matrices.pop();
	}

	public static int matrixDepth() {
		return matrices.size();
	}

	/** Where a vertex at x, y, z lands under the translation in effect. */
	public static double[] moved(double x, double y, double z) {
		return new double[] { translation[0] + x, translation[1] + y, translation[2] + z };
	}

	/**
	 * Numbers are handed out from 1 upward with no GL context, and a range of 0 returns the next
	 * number here, where OpenGL returns 0.
	 */
	public static int glGenLists(int range) {
		int list = nextList;
		nextList += range;
		return list;
	}

	public static void glNewList(int list, int mode) {
	}

	public static void glEndList() {
	}

	public static void glCallList(int list) {
	}

	public static void glDeleteLists(int list, int range) {
	}

	public static void glBegin(int mode) {
	}

	public static void glEnd() {
	}

	public static void glVertex3f(float x, float y, float z) {
		vertices++;
	}

	public static void glVertex3d(double x, double y, double z) {
		vertices++;
		lastVertex = moved(x, y, z);
	}

	public static void glTranslatef(float x, float y, float z) {
		glTranslated(x, y, z);
	}

	public static void glTranslated(double x, double y, double z) {
		translation = moved(x, y, z);
	}

	public static void glRotatef(float angle, float x, float y, float z) {
	}

	public static void glRotated(double angle, double x, double y, double z) {
	}

	public static void glScalef(float x, float y, float z) {
	}

	public static void glColor4f(float r, float g, float b, float a) {
	}

	public static void glBlendFunc(int src, int dst) {
	}

	public static void glDepthMask(boolean flag) {
	}

	public static void glAlphaFunc(int func, float ref) {
	}

	public static void glShadeModel(int mode) {
	}

	public static void glLineWidth(float width) {
	}

	public static void glPolygonOffset(float factor, float units) {
	}

	public static void glColorMask(boolean r, boolean g, boolean b, boolean a) {
	}
}
