// Stand-in for the Paper API's JavaPlugin, with the loading that the server does from plugin.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private File configFile;
    private Logger logger;
    private FileConfiguration config;
    public void onEnable() {}
    public void onDisable() {}
    public Server getServer() { return Bukkit.getServer(); }
    public Logger getLogger() { return logger; }
    public PluginCommand getCommand(String name) { return commands.get(name); }
    public FileConfiguration getConfig() { if (config == null) config = new FileConfiguration(configFile); return config; }
    public void saveConfig() { getConfig().save(configFile); }
    public void saveDefaultConfig() {
        if (configFile.exists()) return;
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
            configFile.getParentFile().mkdirs();
            Files.copy(Objects.requireNonNull(in, "the plugin has no config.yml"), configFile.toPath());
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
    @SuppressWarnings("unchecked")
    public static JavaPlugin load(ClassLoader loader, File container) throws Exception {
        Map<String, Object> yml;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) { yml = new Yaml().load(Objects.requireNonNull(in, "no plugin.yml")); }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
        String name = (String) yml.get("name");
        plugin.configFile = new File(container, "plugins/" + name + "/config.yml");
        plugin.logger = Logger.getLogger(name);
        ((Map<String, Map<String, Object>>) yml.getOrDefault("commands", Map.of())).forEach((command, keys) ->
            plugin.commands.put(command, new PluginCommand(command, keys == null ? null : (String) keys.get("usage"))));
        return plugin;
    }
}
