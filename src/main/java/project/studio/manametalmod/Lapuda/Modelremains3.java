package project.studio.manametalmod.Lapuda;

import net.minecraft.client.model.ModelBase;

/**
 * Placeholder of a model (art, not part of this source): draws nothing.
 */
public class Modelremains3 extends ModelBase {
}
