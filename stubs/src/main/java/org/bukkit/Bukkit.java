// Stand-in for Paper's Bukkit facade: static calls into the stand-in Server.
package org.bukkit;

import java.io.File;
import java.util.*;
import net.kyori.adventure.text.Component;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {
    static Server server;
    public static Server getServer() { return server; }
    public static List<World> getWorlds() { return new ArrayList<>(server.worlds); }
    public static World getWorld(String name) { for (World w : server.worlds) if (w.getName().equals(name)) return w; return null; }
    /**
     * save is ignored and worlds with players are removed too; real Bukkit refuses to unload
     * those.
     */
    public static boolean unloadWorld(String name, boolean save) { return server.worlds.remove(getWorld(name)); }
    public static File getWorldContainer() { return server.container; }
    public static Collection<Player> getOnlinePlayers() { return new ArrayList<>(server.players.values()); }
    public static ScoreboardManager getScoreboardManager() { return server.scoreboards; }
    public static void broadcast(Component message) { System.out.println("[broadcast] " + Server.plain(message)); }
}
