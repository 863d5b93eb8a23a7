package project.studio.manametalmod;

import java.util.Calendar;

/**
 * What the mod offers other parts: the calendar that dates its seasonal rules.
 */
public class ManaMetalAPI {
	public static Calendar cal = Calendar.getInstance();
}
