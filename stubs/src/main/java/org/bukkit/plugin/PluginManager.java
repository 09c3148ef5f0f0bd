// Stand-in for the Paper API's PluginManager: runs each @EventHandler whose parameter fits the event, LOWEST to MONITOR.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private record Handler(EventPriority priority, Method method, Listener listener) {}
    private final List<Handler> handlers = new ArrayList<>();
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method m : listener.getClass().getMethods()) {
            EventHandler h = m.getAnnotation(EventHandler.class);
            if (h != null && m.getParameterCount() == 1) handlers.add(new Handler(h.priority(), m, listener));
        }
        handlers.sort(Comparator.comparing(Handler::priority));
    }
    public void callEvent(Event event) {
        for (Handler h : handlers) if (h.method.getParameterTypes()[0].isInstance(event)) {
            try { h.method.invoke(h.listener, event); } catch (ReflectiveOperationException e) { throw new RuntimeException(e.getCause()); }
        }
    }
}
