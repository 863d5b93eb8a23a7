/*
 * Lore item whose base is given the name ItemOneWayDoorKey and which is typed as
 * ItemDungeonDedicated; it adds no behaviour.
 */
package project.studio.manametalmod.instance_dungeon;

import project.studio.manametalmod.items.ItemBaseLore;

public class ItemOneWayDoorKey extends ItemBaseLore implements ItemDungeonDedicated {
    public ItemOneWayDoorKey() {
        super("ItemOneWayDoorKey");
    }
}
