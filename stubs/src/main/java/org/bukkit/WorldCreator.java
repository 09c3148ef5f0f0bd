// Stand-in for Paper's WorldCreator; a world folder keeps its seed.
package org.bukkit;

import java.io.*;
import java.nio.file.*;
import java.util.Random;

public class WorldCreator {
    private final String name;
    private long seed = new Random().nextLong();
    private World.Environment environment = World.Environment.NORMAL;
    public WorldCreator(String name) { this.name = name; }
    public WorldCreator seed(long seed) { this.seed = seed; return this; }
    public WorldCreator environment(World.Environment environment) { this.environment = environment; return this; }
    /**
     * The type is ignored, while Bukkit's WorldCreator applies it.
     */
    public WorldCreator type(WorldType type) { return this; }
    public World createWorld() {
        World world = Bukkit.getWorld(name);
        if (world != null) return world;
        Path seedFile = Bukkit.getWorldContainer().toPath().resolve(name).resolve("seed");
        try {
            if (Files.exists(seedFile)) seed = Long.parseLong(Files.readString(seedFile));
            else { Files.createDirectories(seedFile.getParent()); Files.writeString(seedFile, Long.toString(seed)); }
        } catch (IOException e) { throw new UncheckedIOException(e); }
        world = new World(name, environment, seed);
        Bukkit.server.worlds.add(world);
        return world;
    }
}
