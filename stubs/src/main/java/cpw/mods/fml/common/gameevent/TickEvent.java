// Stand-in of the game host (Forge Mod Loader): only what the mod calls.
package cpw.mods.fml.common.gameevent;

public class TickEvent {
	public enum Phase {
		START, END;
	}

	public final Phase phase;

	public TickEvent(Phase phase) {
		this.phase = phase;
	}

	/** Posted on the FML bus at the start and the end of each client tick. */
	public static class ClientTickEvent extends TickEvent {
		public ClientTickEvent(Phase phase) {
			super(phase);
		}
	}

	/** Posted on the FML bus at the start and the end of each frame, with its partial tick. */
	public static class RenderTickEvent extends TickEvent {
		public final float renderTickTime;

		public RenderTickEvent(Phase phase, float renderTickTime) {
			super(phase);
			this.renderTickTime = renderTickTime;
		}
	}
	/** Posted on the FML bus at the start and the end of each server tick. */
	public static class ServerTickEvent extends TickEvent {
		public ServerTickEvent(Phase phase) {
			super(phase);
		}
	}
}
