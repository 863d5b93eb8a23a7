// Stand-in of the game host (LWJGL 2 input: the device needs native libraries): keeps the state the mod reads.
package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

public class Keyboard {
	public static final int KEY_RETURN = 28, KEY_NUMPADENTER = 156;
	public static final Set<Integer> down = new HashSet<Integer>();
	public static boolean repeatEvents;

	public static void enableRepeatEvents(boolean enable) {
		repeatEvents = enable;
	}

	public static boolean isKeyDown(int key) {
		return down.contains(key);
	}
}
