// Stand-in for Paper's JavaPlugin and its loading.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private final Map<String, Command> commands = new HashMap<>();
    private File configFile;
    private FileConfiguration config;
    public void onEnable() {}
    public void onDisable() {}
    public Server getServer() { return Bukkit.getServer(); }
    public Logger getLogger() { return Logger.getLogger(getClass().getSimpleName()); }
    public Command getCommand(String name) { return commands.get(name); }
    public FileConfiguration getConfig() {
        // A missing config.yml throws here; Paper's getConfig gives an empty configuration
        // instead.
        if (config == null) try { config = new FileConfiguration(); config.putAll(new Yaml().<Map<String, Object>>load(Files.readString(configFile.toPath()))); } catch (IOException e) { throw new UncheckedIOException(e); }
        return config;
    }
    public void saveConfig() {
        try { Files.writeString(configFile.toPath(), new Yaml().dump(new LinkedHashMap<>(getConfig()))); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
    public void saveDefaultConfig() {
        if (!configFile.exists()) try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
            configFile.getParentFile().mkdirs();
            Files.copy(in, configFile.toPath());
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
    @SuppressWarnings("unchecked")
    public static JavaPlugin load(ClassLoader loader, File container) throws Exception {
        Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.configFile = new File(container, "plugins/" + yml.get("name") + "/config.yml");
        ((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, keys) -> plugin.commands.put(name, new Command(name, keys == null ? null : keys.get("usage"))));
        return plugin;
    }
}
