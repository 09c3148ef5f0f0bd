// Stand-in for Paper's BukkitRunnable: runs on the stand-in server's ticks.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
    public void runTaskTimer(JavaPlugin plugin, long delay, long period) { Bukkit.getServer().schedule(this, delay, period); }
    public void runTaskLater(JavaPlugin plugin, long delay) { Bukkit.getServer().schedule(this, delay, 0); }
}
