package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;

/**
 * Placeholder of a model (art, not part of this source): draws nothing.
 */
public class ModelCrystalTower extends ModelBase {
	public void renderModel(float scale) {
	}
}
