package project.studio.manametalmod.archeology;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.List;

import project.studio.manametalmod.magic.ManaElements;

/**
 * The archeology registry: every antiquity joins list as it is made, and init registers them.
 */
public class ArcheologyCore {
	public static List<ItemAntiquitiesBase> list = new ArrayList<ItemAntiquitiesBase>();

	public static void init() {
		new ItemAntiquitiesBase("ItemAntiquitiesBase", 1, ManaElements.Light, 16777215, null, null);
		for (ItemAntiquitiesBase item : list) {
			GameRegistry.registerItem(item, item.name);
		}
	}
}
