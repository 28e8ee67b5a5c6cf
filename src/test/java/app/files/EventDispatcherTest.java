/*
 * Exercises the static EventDispatcher registry: listeners run in registration order for each
 * event, registering the same listener twice for an event still calls it once, unregister removes
 * one event's registration, and unregisterAll removes a listener from every event.
 */
package app.files;

import static org.junit.Assert.assertEquals;

import app.files.EventDispatcher.Event;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class EventDispatcherTest {
    @Test
    public void dispatchesInOrderOnceAndUnregisters() {
        final List<String> log = new ArrayList<>();
        // Each listener logs its name and the event it got, so the log shows both order and count.
        Listener a = e -> log.add("a " + e), b = e -> log.add("b " + e);
        try {
            EventDispatcher.register(Event.DATA_CHANGED, a);
            EventDispatcher.register(Event.DATA_CHANGED, b);
            // This repeat registration of a for DATA_CHANGED must not cause a second call.
            EventDispatcher.register(Event.DATA_CHANGED, a);
            EventDispatcher.register(Event.LOGIN_CHANGED, a);
            EventDispatcher.dispatch(Event.DATA_CHANGED);
            EventDispatcher.dispatch(Event.LOGIN_CHANGED);
            assertEquals(Arrays.asList("a DATA_CHANGED", "b DATA_CHANGED", "a LOGIN_CHANGED"), log);
            log.clear();
            EventDispatcher.unregister(Event.DATA_CHANGED, a);
            EventDispatcher.dispatch(Event.DATA_CHANGED);
            EventDispatcher.dispatch(Event.LOGIN_CHANGED);
            assertEquals(Arrays.asList("b DATA_CHANGED", "a LOGIN_CHANGED"), log);
            log.clear();
            EventDispatcher.unregisterAll(a);
            EventDispatcher.unregisterAll(b);
            EventDispatcher.dispatch(Event.DATA_CHANGED);
            EventDispatcher.dispatch(Event.LOGIN_CHANGED);
            assertEquals(0, log.size());
        } finally {
            EventDispatcher.unregisterAll(a);
            EventDispatcher.unregisterAll(b);
        }
    }
}
