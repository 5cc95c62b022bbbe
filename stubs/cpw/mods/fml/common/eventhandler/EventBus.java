// Forge stand-in: FML's event bus.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus{
	private final List<Object> listeners = new ArrayList<>();
	public void register(Object target){ listeners.add(target); }
	/**
	 * Returns nothing, unlike FML's post, which returns whether the event was cancelled.
	 */
	public void post(Object event){
		for (Object target : listeners) for (Method m : target.getClass().getMethods()){
			if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterTypes()[0].isInstance(event)){
				try{ m.invoke(target, event); } catch (Exception ex){ throw new RuntimeException(ex); }
			}
		}
	}
}
