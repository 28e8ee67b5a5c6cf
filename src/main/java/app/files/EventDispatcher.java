/*
 * Keeps one listener list per event kind, created for every Event in the static block so that
 * dispatch, register and unregister always find a list. Dispatch calls listeners directly, in
 * registration order, on the calling thread.
 */
package app.files;

import android.annotation.SuppressLint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Simplistic Event Dispatcher.
 * Application events can be registered and listeners can respond to them.
 */
public abstract class EventDispatcher {
	@SuppressLint("UseSparseArrays")
	private static Map listeners = new HashMap();

	static {
		for(Event e : Event.values()) {
			listeners.put(e, new ArrayList<Listener>());
		}
	}

	public enum Event {
		DATA_CHANGED, REMOVED_AD, VEHICLES_CHANGED, THEME_CHANGED, LOGIN_CHANGED
	}

	public static void dispatch(Event event) {
		// The list is iterated directly, so a listener must not register or unregister for the
		// same event from inside onEvent.
		for(Listener listener : (List<Listener>)listeners.get(event)) {
			listener.onEvent(event);
		}
	}
	public static void register(Event event, Listener listener) {
		List<Listener> eventListeners = (List<Listener>)listeners.get(event);
		// Each listener is kept at most once per event, so registering it twice does not deliver
		// the event twice.
		if (!eventListeners.contains(listener)) {
			eventListeners.add(listener);
		}
	}

	public static void unregisterAll(Listener listener) {
		for(Event event : Event.values()) {
			unregister(event, listener);
		}
	}
	public static void unregister(Event event, Listener listener) {
		List<Listener> eventListeners = (List<Listener>)listeners.get(event);
		if (eventListeners.contains(listener)) {
			eventListeners.remove(listener);
		}
	}
}
