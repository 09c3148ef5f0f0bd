// Stand-in for the Paper API's Player: keeps what `look` shows and prints what it is sent.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import net.kyori.adventure.text.Component;
import net.kyori.adventure.title.Title;
import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends Entity implements CommandSender {
    private final String name;
    private final PlayerInventory inventory = new PlayerInventory();
    private final List<PotionEffect> effects = new ArrayList<>();
    private double health = 20;
    private int food = 20;
    private GameMode gameMode = GameMode.SURVIVAL;
    private Component actionBar = Component.empty();
    private Scoreboard scoreboard = Bukkit.getScoreboardManager().getMainScoreboard();
    public Player(String name, Location location) { super(EntityType.PLAYER, location); this.name = name; }
    @Override public String getName() { return name; }
    public double getHealth() { return health; }
    public void setHealth(double health) { this.health = health; }
    public boolean isDead() { return health <= 0; }
    public void setFoodLevel(int food) { this.food = food; }
    public void setSaturation(float saturation) {}
    public void setExhaustion(float exhaustion) {}
    public void setExp(float exp) {}
    public void setLevel(int level) {}
    public void setFireTicks(int ticks) {}
    public void setFallDistance(float distance) {}
    public void setGameMode(GameMode gameMode) { this.gameMode = gameMode; }
    public PlayerInventory getInventory() { return inventory; }
    public Collection<PotionEffect> getActivePotionEffects() { return new ArrayList<>(effects); }
    public void removePotionEffect(PotionEffectType type) { effects.removeIf(e -> e.getType() == type); }
    public void setScoreboard(Scoreboard scoreboard) { this.scoreboard = scoreboard; }
    @Override public void sendMessage(Component message) { System.out.println("[" + name + "] " + Server.plain(message)); }
    @Override public void sendActionBar(Component message) { actionBar = message; }
    @Override public void showTitle(Title title) { System.out.println("[" + name + "] title: " + Server.plain(title.title()) + " / " + Server.plain(title.subtitle())); }
    public void playSound(Location location, Sound sound, float volume, float pitch) { System.out.println("[" + name + "] sound: " + sound); }
    public Spigot spigot() { return new Spigot(); }
    public class Spigot {
        public void respawn() {
            if (!isDead()) return;
            PlayerRespawnEvent event = new PlayerRespawnEvent(Player.this, Bukkit.getWorlds().get(0).getSpawnLocation());
            Bukkit.getServer().getPluginManager().callEvent(event);
            teleport(event.getRespawnLocation());
            health = 20;
        }
    }
    public String look() {
        Objective sidebar = scoreboard.getObjective(DisplaySlot.SIDEBAR);
        return name + " " + location + " " + gameMode + " health " + health + " food " + food + " bar [" + Server.plain(actionBar) + "] " + (sidebar == null ? "no sidebar" : "sidebar " + sidebar);
    }
}
