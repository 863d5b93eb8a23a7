// Stand-in of the game host (Minecraft 1.7.10): only what the mod calls.
package net.minecraft.tileentity;

/** What a spawner spawns: the entity's name. */
public class MobSpawnerBaseLogic {
	private String entityName = "Pig";

	public void func_98272_a(String name) {
		this.entityName = name;
	}

	public String func_98276_e() {
		return entityName;
	}
}
