package project.studio.manametalmod.feeddragon;

import net.minecraft.client.model.ModelBase;

/**
 * Placeholder of a model (art, not part of this source): draws nothing.
 */
public class ModelDragonEgg extends ModelBase {
}
