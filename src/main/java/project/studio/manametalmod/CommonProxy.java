package project.studio.manametalmod;

/**
 * The server side's proxy: nothing to draw.
 */
public class CommonProxy {
	public void registerRenderers() {
	}
}
