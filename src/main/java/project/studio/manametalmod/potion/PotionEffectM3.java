package project.studio.manametalmod.potion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

/**
 * Puts the mod's potions on entities.
 */
public class PotionEffectM3 {
	/** Gives the entity the potion for time seconds at the given level (0 is the first). */
	public static void addPotion(EntityLivingBase entity, Potion potion, int time, int level) {
		entity.func_70690_d(new PotionEffect(potion.field_76415_H, time * 20, level));
	}
}
