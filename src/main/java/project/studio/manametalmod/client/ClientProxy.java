package project.studio.manametalmod.client;

import project.studio.manametalmod.CommonProxy;

/**
 * The client side's proxy: registers the renderers.
 */
public class ClientProxy extends CommonProxy {
	@Override
	public void registerRenderers() {
	}
}
