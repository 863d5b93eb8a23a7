package project.studio.manametalmod.festival;

import java.util.Calendar;

/**
 * The festivals of the year.
 */
public class FestivalCore {
	/** The anniversary celebration runs in September and October. */
	public static boolean isAnniversaryCelebration() {
		int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
		return month == 9 || month == 10;
	}
}
