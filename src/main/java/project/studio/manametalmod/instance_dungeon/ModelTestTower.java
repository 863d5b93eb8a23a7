package project.studio.manametalmod.instance_dungeon;

import net.minecraft.client.model.ModelBase;

/**
 * Placeholder of a model (art, not part of this source): draws nothing.
 */
public class ModelTestTower extends ModelBase {
}
