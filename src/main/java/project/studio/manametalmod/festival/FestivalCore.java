package project.studio.manametalmod.festival;

import java.util.Calendar;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.item.Item;

/**
 * The festivals of the year.
 */
public class FestivalCore {
	public static Item ItemPumpkinBanner;

	public static void init() {
		ItemPumpkinBanner = new Item().func_77655_b("ItemPumpkinBanner");
		GameRegistry.registerItem(ItemPumpkinBanner, "ItemPumpkinBanner");
	}

	/** The anniversary celebration runs in September and October. */
	public static boolean isAnniversaryCelebration() {
		int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
		return month == 9 || month == 10;
	}
}
