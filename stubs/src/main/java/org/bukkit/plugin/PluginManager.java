// Stand-in for Paper's PluginManager.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private record Handler(EventPriority priority, Method method, Listener listener) {}
    private final List<Handler> handlers = new ArrayList<>();
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method m : listener.getClass().getMethods()) {
            EventHandler h = m.getAnnotation(EventHandler.class);
            if (h != null) handlers.add(new Handler(h.priority(), m, listener));
        }
        handlers.sort(Comparator.comparing(Handler::priority));
    }
    public void callEvent(Event event) {
        for (Handler h : handlers) if (h.method.getParameterTypes()[0].isInstance(event)) {
            // Handler exceptions propagate here; Paper logs them and goes on to the other
            // handlers.
            try { h.method.invoke(h.listener, event); } catch (ReflectiveOperationException e) { throw new RuntimeException(e.getCause()); }
        }
    }
}
