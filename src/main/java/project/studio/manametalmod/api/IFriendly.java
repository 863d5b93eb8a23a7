package project.studio.manametalmod.api;

/**
 * Marks an entity that is friendly to players.
 */
public interface IFriendly {
}
