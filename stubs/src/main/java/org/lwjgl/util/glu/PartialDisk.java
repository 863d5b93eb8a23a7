// Stand-in of the game host (LWJGL 2 GLU: the renderer needs native libraries and a GL context): sends its vertices to GL11.
package org.lwjgl.util.glu;

import org.lwjgl.opengl.GL11;

/** A flat ring sector: slices by loops quads, from startAngle over sweepAngle degrees. */
public class PartialDisk {
	public void draw(float innerRadius, float outerRadius, int slices, int loops, float startAngle, float sweepAngle) {
		for (int l = 0; l < loops; l++) {
			float r0 = innerRadius + (outerRadius - innerRadius) * l / loops;
			float r1 = innerRadius + (outerRadius - innerRadius) * (l + 1) / loops;
			GL11.glBegin(GL11.GL_QUADS);
			for (int s = 0; s < slices; s++) {
				double a0 = Math.toRadians(startAngle + sweepAngle * s / slices);
				double a1 = Math.toRadians(startAngle + sweepAngle * (s + 1) / slices);
				GL11.glVertex3f((float) Math.sin(a0) * r0, (float) Math.cos(a0) * r0, 0.0F);
				GL11.glVertex3f((float) Math.sin(a0) * r1, (float) Math.cos(a0) * r1, 0.0F);
				GL11.glVertex3f((float) Math.sin(a1) * r1, (float) Math.cos(a1) * r1, 0.0F);
				GL11.glVertex3f((float) Math.sin(a1) * r0, (float) Math.cos(a1) * r0, 0.0F);
			}
			GL11.glEnd();
		}
	}
}
