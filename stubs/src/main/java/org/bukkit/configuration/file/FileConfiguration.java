// Stand-in for the Paper API's FileConfiguration: top-level YAML keys.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<String, Object> values = new LinkedHashMap<>();
    public FileConfiguration(File file) {
        if (file.exists()) try (Reader in = new FileReader(file, StandardCharsets.UTF_8)) {
            Map<String, Object> loaded = new Yaml().load(in);
            if (loaded != null) values.putAll(loaded);
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
    public boolean contains(String path) { return values.containsKey(path); }
    public int getInt(String path) { return values.get(path) instanceof Number n ? n.intValue() : 0; }
    public boolean getBoolean(String path) { return Boolean.TRUE.equals(values.get(path)); }
    public void set(String path, Object value) { values.put(path, value); }
    public void save(File file) {
        file.getParentFile().mkdirs();
        try (Writer out = new FileWriter(file, StandardCharsets.UTF_8)) { new Yaml().dump(values, out); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
