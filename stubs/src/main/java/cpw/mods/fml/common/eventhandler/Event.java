// Stand-in of the game host (Forge Mod Loader): only what the mod calls.
package cpw.mods.fml.common.eventhandler;

/** An event on a bus; a cancelable one can be cancelled by a listener. */
public class Event {
	private boolean canceled;

	public boolean isCancelable() {
		return false;
	}

	public boolean isCanceled() {
		return canceled;
	}

	public void setCanceled(boolean cancel) {
		if (!isCancelable()) {
			throw new IllegalArgumentException("not cancelable: " + getClass().getName());
		}
		canceled = cancel;
	}
}
