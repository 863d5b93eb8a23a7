package project.studio.manametalmod.fx;

import net.minecraft.client.model.ModelBase;

/**
 * Placeholder of a model (art, not part of this source): draws nothing.
 */
public class ModelSwordBigSkill extends ModelBase {
}
