/*
 * Holds a key's effects as float values in an enum map. getEffect turns an absent entry into 0,
 * and clone copies the map into a new instance. Saving writes one float tag per present type,
 * named by its enum constant, and loading reads those tags back.
 */
package project.studio.manametalmod.enchantmentskey;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;

/**
 * The effects of an enchanted dungeon key, each with its value; an effect the key lacks is 0.
 */
public class EnchantmentsKeyEffect {
	public final Map<EnchantmentsKeyEffectType, Float> effects = new EnumMap<EnchantmentsKeyEffectType, Float>(EnchantmentsKeyEffectType.class);

	public float getEffect(EnchantmentsKeyEffectType type) {
		Float value = effects.get(type);
		return value == null ? 0 : value;
	}

	public static EnchantmentsKeyEffect clone(EnchantmentsKeyEffect effect) {
		EnchantmentsKeyEffect copy = new EnchantmentsKeyEffect();
		copy.effects.putAll(effect.effects);
		return copy;
	}

	public void saveToNBT(NBTTagCompound nbt) {
		for (Map.Entry<EnchantmentsKeyEffectType, Float> e : effects.entrySet()) {
			nbt.func_74776_a(e.getKey().name(), e.getValue());
		}
	}

	/**
	 * A type is put only when its name is a key in the tag, so an effect that was absent when
	 * saved stays absent. A renamed enum constant no longer finds its saved value.
	 */
	public static EnchantmentsKeyEffect loadFromNBT(NBTTagCompound nbt) {
		EnchantmentsKeyEffect effect = new EnchantmentsKeyEffect();
		for (EnchantmentsKeyEffectType type : EnchantmentsKeyEffectType.values()) {
			if (nbt.func_74764_b(type.name())) {
				effect.effects.put(type, nbt.func_74760_g(type.name()));
			}
		}
		return effect;
	}
}
