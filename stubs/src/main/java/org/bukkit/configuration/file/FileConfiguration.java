// Stand-in for Paper's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;

public class FileConfiguration extends LinkedHashMap<String, Object> {
    public boolean contains(String path) { return containsKey(path); }
    public int getInt(String path) { return get(path) instanceof Number n ? n.intValue() : 0; }
    public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
    /**
     * Paths are flat keys; dots don't nest sections.
     */
    public void set(String path, Object value) { put(path, value); }
}
