package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;

/**
 * Placeholder of a model (art, not part of this source): draws nothing.
 */
public class ModelHealFlower extends ModelBase {
	/** Draws the flower, open or closed. */
	public void render(boolean open, float scale) {
	}
}
