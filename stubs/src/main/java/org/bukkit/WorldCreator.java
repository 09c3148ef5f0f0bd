// Stand-in for the Paper API's WorldCreator: a world's folder holds its seed, which a later creation reuses.
package org.bukkit;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Random;

public class WorldCreator {
    private final String name;
    private long seed = new Random().nextLong();
    private World.Environment environment = World.Environment.NORMAL;
    public WorldCreator(String name) { this.name = name; }
    public WorldCreator seed(long seed) { this.seed = seed; return this; }
    public WorldCreator environment(World.Environment environment) { this.environment = environment; return this; }
    public WorldCreator type(WorldType type) { return this; }
    public World createWorld() {
        World world = Bukkit.getWorld(name);
        if (world != null) return world;
        File seedFile = new File(new File(Bukkit.getWorldContainer(), name), "seed");
        try {
            if (seedFile.exists()) seed = Long.parseLong(Files.readString(seedFile.toPath()).trim());
            else { seedFile.getParentFile().mkdirs(); Files.writeString(seedFile.toPath(), Long.toString(seed)); }
        } catch (IOException e) { throw new UncheckedIOException(e); }
        world = new World(name, environment, seed);
        Bukkit.server.worlds.add(world);
        return world;
    }
}
