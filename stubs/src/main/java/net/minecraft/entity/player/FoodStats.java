// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.entity.player;

/** The player's hunger: food level up to 20, and saturation up to the food level. */
public class FoodStats {
	public int foodLevel = 20;
	public float saturation = 5.0F;

	public void func_75122_a(int food, float saturationModifier) {
		foodLevel = Math.min(food + foodLevel, 20);
		saturation = Math.min(saturation + food * saturationModifier * 2.0F, foodLevel);
	}
}
