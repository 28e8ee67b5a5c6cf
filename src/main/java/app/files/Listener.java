package app.files;

/**
 * Implement to listen on events.
 *
 * @see EventDispatcher
 */
public interface Listener {
	/**
	 * Called on each dispatch of an event this listener is registered for.
	 */
	void onEvent(EventDispatcher.Event e);
}
