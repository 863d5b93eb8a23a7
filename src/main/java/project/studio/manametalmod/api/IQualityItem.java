package project.studio.manametalmod.api;

import net.minecraft.item.ItemStack;

/**
 * An item that has a quality.
 */
public interface IQualityItem {
	public Quality getQuality(ItemStack item);
}
