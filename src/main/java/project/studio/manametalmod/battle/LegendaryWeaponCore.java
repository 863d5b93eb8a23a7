/*
 * Creates the first legendary sword as an item that stacks to one, and registers it under the same
 * name it uses as its unlocalized name.
 */
package project.studio.manametalmod.battle;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.item.Item;

/**
 * The legendary weapons.
 */
public class LegendaryWeaponCore {
	public static Item Artifacts_Sword1;

	public static void init() {
		Artifacts_Sword1 = new Item().func_77655_b("Artifacts_Sword1").func_77625_d(1);
		GameRegistry.registerItem(Artifacts_Sword1, "Artifacts_Sword1");
	}
}
