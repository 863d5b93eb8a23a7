// Stand-in of the game host (Forge Mod Loader): only what the mod calls.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Calls each registered object's @SubscribeEvent methods whose parameter takes the posted event;
 * post is true when a listener cancelled it.
 */
public class EventBus {
	public final List<Object> listeners = new ArrayList<Object>();

	public void register(Object target) {
		listeners.add(target);
	}

	public boolean post(Object event) {
		for (Object target : new ArrayList<Object>(listeners)) {
			for (Method m : target.getClass().getMethods()) {
				if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterTypes().length == 1
						&& m.getParameterTypes()[0].isInstance(event)) {
					try {
						m.invoke(target, event);
					} catch (Exception e) {
						throw new RuntimeException(e);
					}
				}
			}
		}
		return event instanceof Event && ((Event) event).isCanceled();
	}
}
