package project.studio.manametalmod.zombiedoomsday;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.item.Item;

/**
 * The zombie doomsday's registry: creates and registers its guns, grenades and cloth armour.
 */
public class ZombiedoomsdayCore {
	public static Item m4a1, m16a1, kh2002, m249, hkmp5, mk46mod0, ar15, famas556, m110, scar, t65k2, akm, g36c,
			fnp90, m4a1_gold, at4, svd, aw50;
	public static Item ItemGrenades;

	public static void init() {
		m4a1 = item("m4a1");
		m16a1 = item("m16a1");
		kh2002 = item("kh2002");
		m249 = item("m249");
		hkmp5 = item("hkmp5");
		mk46mod0 = item("mk46mod0");
		ar15 = item("ar15");
		famas556 = item("famas556");
		m110 = item("m110");
		scar = item("scar");
		t65k2 = item("t65k2");
		akm = item("akm");
		g36c = item("g36c");
		fnp90 = item("fnp90");
		m4a1_gold = item("m4a1_gold");
		at4 = item("at4");
		svd = item("svd");
		aw50 = item("aw50");
		ItemGrenades = item("ItemGrenades");
		// The cloth armour: one piece for each armour type, 0 helmet to 3 boots.
		for (int type = 0; type < 4; type++) {
			GameRegistry.registerItem(new ItemArmorClothing(type, "ItemArmorClothing" + type, 100), "ItemArmorClothing" + type);
		}
	}

	private static Item item(String name) {
		Item item = new Item().func_77655_b(name);
		GameRegistry.registerItem(item, name);
		return item;
	}
}
