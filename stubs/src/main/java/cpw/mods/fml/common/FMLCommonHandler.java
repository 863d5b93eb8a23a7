// Stand-in of the game host (Forge Mod Loader): only what the mod calls.
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.relauncher.Side;

public class FMLCommonHandler {
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
	private final EventBus bus = new EventBus();
	/** The side the stand-in runs as; the example and the tests load the mod as the client does. */
	public Side side = Side.CLIENT;

	public static FMLCommonHandler instance() {
		return INSTANCE;
	}

	public EventBus bus() {
		return bus;
	}

	public Side getEffectiveSide() {
		return side;
	}

	public Side getSide() {
		return side;
	}
}
