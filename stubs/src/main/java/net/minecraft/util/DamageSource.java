// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.util;

public class DamageSource {
}
