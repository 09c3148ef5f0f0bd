// Stand-in for Paper's World.
package org.bukkit;

import java.util.*;
import org.bukkit.block.Block;

public class World {
    public enum Environment { NORMAL, NETHER, THE_END }
    private final String name;
    private final Environment environment;
    private final long seed;
    private final Map<String, Material> blocks = new HashMap<>();
    private final Map<String, Object> rules = new TreeMap<>();
    /**
     * Fixed at 0 64 0; there is no setSpawnLocation as in Bukkit's World.
     */
    private final Location spawn = new Location(this, 0, 64, 0);
    private Difficulty difficulty = Difficulty.NORMAL;
    World(String name, Environment environment, long seed) { this.name = name; this.environment = environment; this.seed = seed; }
    public String getName() { return name; }
    public Environment getEnvironment() { return environment; }
    public Location getSpawnLocation() { return spawn; }
    public void setDifficulty(Difficulty difficulty) { this.difficulty = difficulty; }
    public <T> boolean setGameRule(GameRule<T> rule, T value) { rules.put(rule.getName(), value); return true; }
    /**
     * Unset blocks read as AIR; no terrain is generated.
     */
    public Block getBlockAt(int x, int y, int z) { return new Block(blocks, x + "," + y + "," + z); }
    @Override public String toString() { return name + " " + environment + " seed " + seed + " " + difficulty + " " + rules; }
}
