package project.studio.manametalmod.flag;

import net.minecraft.client.model.ModelBase;

/**
 * The wall flag's model: a blank placeholder.
 */
public class ModelFlagWall extends ModelBase {

	public void renderPole(float scale) {
	}
}
