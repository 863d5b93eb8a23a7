package project.studio.manametalmod.spell;

import net.minecraft.client.model.ModelBase;

/**
 * Placeholder of a model (art, not part of this source): draws nothing.
 */
public class ModelDarkHM extends ModelBase {
}
