// Stand-in for Paper's Player.
package org.bukkit.entity;

import java.util.*;
import net.kyori.adventure.text.Component;
import net.kyori.adventure.title.Title;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.*;
import org.bukkit.scoreboard.*;

public class Player extends Entity implements CommandSender {
    private final String name;
    private final PlayerInventory inventory = new PlayerInventory();
    private final List<PotionEffect> effects = new ArrayList<>();
    private double health = 20;
    private GameMode gameMode = GameMode.SURVIVAL;
    private Component actionBar = Component.empty();
    private Scoreboard scoreboard = Bukkit.getScoreboardManager().getMainScoreboard();
    public Player(String name, Location location) { super(EntityType.PLAYER, location); this.name = name; }
    public String getName() { return name; }
    public double getHealth() { return health; }
    public void setHealth(double health) { this.health = health; }
    public boolean isDead() { return health <= 0; }
    public void setGameMode(GameMode gameMode) { this.gameMode = gameMode; }
    public void setScoreboard(Scoreboard scoreboard) { this.scoreboard = scoreboard; }
    /**
     * These setters ignore their values, where Bukkit's Player stores them.
     */
    public void setFoodLevel(int v) {} public void setSaturation(float v) {} public void setExhaustion(float v) {} public void setExp(float v) {} public void setLevel(int v) {} public void setFireTicks(int v) {} public void setFallDistance(float v) {}
    public PlayerInventory getInventory() { return inventory; }
    public Collection<PotionEffect> getActivePotionEffects() { return new ArrayList<>(effects); }
    public void removePotionEffect(PotionEffectType type) { effects.removeIf(e -> e.getType() == type); }
    @Override public void sendMessage(Component message) { System.out.println("[" + name + "] " + Server.plain(message)); }
    @Override public void sendActionBar(Component message) { actionBar = message; }
    @Override public void showTitle(Title t) { sendMessage(Component.text("title: " + Server.plain(t.title()) + " / " + Server.plain(t.subtitle()))); }
    public void playSound(Location location, Sound sound, float volume, float pitch) { sendMessage(Component.text("sound: " + sound)); }
    public Spigot spigot() { return new Spigot(); }
    public class Spigot {
        public void respawn() {
            if (!isDead()) return;
            // Always the first world's spawn; beds and anchors are not checked as on the real
            // server.
            PlayerRespawnEvent event = new PlayerRespawnEvent(Player.this, Bukkit.getWorlds().get(0).getSpawnLocation());
            Bukkit.getServer().getPluginManager().callEvent(event);
            // Only location and health are reset; the real respawn also refills food.
            teleport(event.getRespawnLocation()); health = 20;
        }
    }
    public String look() {
        Objective sidebar = scoreboard.getObjective(DisplaySlot.SIDEBAR);
        return name + " " + location + " " + gameMode + " health " + health + " bar [" + Server.plain(actionBar) + "] " + (sidebar == null ? "no sidebar" : "sidebar " + sidebar);
    }
}
