// Stand-in of the game host (LWJGL 2 input: the device needs native libraries): keeps the state the mod reads.
package org.lwjgl.input;

public class Mouse {
	/** The current event's position and wheel, set by whoever plays the host. */
	public static int eventX, eventY, eventDWheel;

	public static int getEventX() {
		return eventX;
	}

	public static int getEventY() {
		return eventY;
	}

	public static int getEventDWheel() {
		return eventDWheel;
	}
}
