// Stand-in of the game host (Forge): only what the mod calls.
package net.minecraftforge.common;

/** Data a mod keeps on an entity under a name. */
public interface IExtendedEntityProperties {
}
