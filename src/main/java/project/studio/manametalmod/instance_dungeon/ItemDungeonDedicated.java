package project.studio.manametalmod.instance_dungeon;

/**
 * Marks an item that belongs to the instance dungeons.
 */
public interface ItemDungeonDedicated {
}
