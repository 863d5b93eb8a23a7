package project.studio.manametalmod.items;

import net.minecraft.item.Item;

/**
 * A javelin: the javelin effect draws the one the player holds.
 */
public class ItemToolJavelin extends Item {
}
