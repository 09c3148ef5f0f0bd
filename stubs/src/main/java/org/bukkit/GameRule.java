// Stand-in for Paper's GameRule.
package org.bukkit;

public final class GameRule<T> {
    /**
     * Only two rules exist here, and no value type is kept, unlike Bukkit's GameRule.getType.
     */
    public static final GameRule<Boolean> DO_IMMEDIATE_RESPAWN = new GameRule<>("doImmediateRespawn"), KEEP_INVENTORY = new GameRule<>("keepInventory");
    private final String name;
    private GameRule(String name) { this.name = name; }
    public String getName() { return name; }
}
