package project.studio.manametalmod.spell;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;

/**
 * Placeholder of a model (art, not part of this source): draws nothing.
 */
public class ModelShurikenSkill extends ModelBase {
	/** Draws with the blade of the given style. */
	public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale, int style) {
	}
}
