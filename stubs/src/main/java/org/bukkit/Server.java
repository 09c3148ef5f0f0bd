// Stand-in for the Paper server, with a console that drives it.
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;
import java.util.concurrent.*;
import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.serializer.plain.PlainTextComponentSerializer;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.ScoreboardManager;

public class Server {
    final File container;
    final List<World> worlds = new ArrayList<>();
    final Map<String, Player> players = new LinkedHashMap<>();
    final ScoreboardManager scoreboards = new ScoreboardManager();
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final PluginManager pluginManager = new PluginManager();
    private final Map<Runnable, long[]> tasks = new LinkedHashMap<>(); // due tick, period
    private long ticks;
    private final CommandSender console = new CommandSender() {
        public void sendMessage(Component message) { System.out.println("[CONSOLE] " + plain(message)); }
    };

    public Server(File container) {
        this.container = container;
        Bukkit.server = this;
        new WorldCreator("world").createWorld();
        new WorldCreator("world_nether").environment(World.Environment.NETHER).createWorld();
        new WorldCreator("world_the_end").environment(World.Environment.THE_END).createWorld();
    }
    public static String plain(Component component) { return PlainTextComponentSerializer.plainText().serialize(component); }
    public PluginManager getPluginManager() { return pluginManager; }
    public void load(ClassLoader loader) throws Exception { JavaPlugin plugin = JavaPlugin.load(loader, container); plugins.add(plugin); plugin.onEnable(); }
    /**
     * Only calls onDisable; unlike a real shutdown, no world is saved.
     */
    public void stop() { plugins.forEach(JavaPlugin::onDisable); }
    public void schedule(Runnable task, long delay, long period) { tasks.put(task, new long[] {ticks + delay, period}); }
    public void tick() {
        ticks++;
        new ArrayList<>(tasks.entrySet()).forEach(t -> { if (t.getValue()[0] <= ticks) {
            if (t.getValue()[1] > 0) t.getValue()[0] += t.getValue()[1]; else tasks.remove(t.getKey());
            t.getKey().run();
        } });
    }
    public void dispatch(CommandSender sender, String line) {
        String[] w = line.trim().split("\\s+");
        for (JavaPlugin plugin : plugins) {
            Command command = plugin.getCommand(w[0]);
            if (command != null) { command.execute(sender, w[0], Arrays.copyOfRange(w, 1, w.length)); return; }
        }
        sender.sendMessage(Component.text("Unknown command."));
    }

    public void run(String line) {
        String[] a = line.trim().split("\\s+");
        Player p = a.length > 1 ? players.get(a[1]) : null;
        try {
            switch (a[0]) {
                case "as" -> dispatch(p, line.substring(line.indexOf('/') + 1));
                // Every join, rejoins included, starts at the first world's spawn with full health
                // and an empty inventory; the real server restores a returning player's saved
                // data.
                case "join" -> { players.put(a[1], p = new Player(a[1], worlds.get(0).getSpawnLocation())); pluginManager.callEvent(new PlayerJoinEvent(p)); }
                case "quit" -> { pluginManager.callEvent(new PlayerQuitEvent(p)); players.remove(a[1]); }
                case "set" -> Bukkit.getWorld(a[1]).getBlockAt(Integer.parseInt(a[2]), Integer.parseInt(a[3]), Integer.parseInt(a[4])).setType(Material.valueOf(a[5]));
                case "walk" -> walk(p, new Location(p.getWorld(), Integer.parseInt(a[2]), Integer.parseInt(a[3]), Integer.parseInt(a[4])));
                case "hurt" -> {
                    EntityDamageEvent event = new EntityDamageEvent(p, Double.parseDouble(a[2]));
                    pluginManager.callEvent(event);
                    if (!event.isCancelled()) p.setHealth(p.getHealth() - event.getFinalDamage());
                    ItemStack totem = new ItemStack(Material.TOTEM_OF_UNDYING);
                    // No EntityResurrectEvent is fired before the totem is used, unlike the real
                    // server.
                    if (p.isDead()) { if (List.of(p.getInventory().getItemInMainHand(), p.getInventory().getItemInOffHand()).contains(totem) && p.getInventory().remove(totem)) p.setHealth(1); else die(p); }
                }
                case "give" -> p.getInventory().add(new ItemStack(Material.valueOf(a[2])));
                case "kill" -> { p.setHealth(0); die(p); }
                case "respawn" -> p.spigot().respawn();
                case "slay" -> pluginManager.callEvent(new EntityDeathEvent(new Entity(EntityType.valueOf(a[1]), Bukkit.getWorld(a[2]).getSpawnLocation()), new ArrayList<>()));
                case "wait" -> { for (int i = Integer.parseInt(a[1]); i > 0; i--) tick(); }
                case "look" -> System.out.println(p.look());
                case "worlds" -> worlds.forEach(System.out::println);
                default -> dispatch(console, line.trim().replaceFirst("/", ""));
            }
        } catch (RuntimeException e) { console.sendMessage(Component.text("error: " + e)); }
    }
    private void die(Player p) {
        PlayerDeathEvent event = new PlayerDeathEvent(p, new ArrayList<>(p.getInventory()), p.getName() + " died");
        pluginManager.callEvent(event);
        if (event.getDeathMessage() != null) Bukkit.broadcast(Component.text(event.getDeathMessage()));
    }
    private void walk(Player p, Location to) {
        p.teleport(to);
        pluginManager.callEvent(new PlayerMoveEvent(p, to));
        Material block = to.getBlock().getType();
        if (block != Material.NETHER_PORTAL && block != Material.END_PORTAL) return;
        pluginManager.callEvent(new EntityPortalEnterEvent(p, to));
        if (p.getLocation() != to) return; // a handler moved the player away
        World.Environment from = to.getWorld().getEnvironment();
        // End portals lead to a world spawn and nether portals to the scaled point itself; the
        // real server sends overworld travellers to the end platform at 100 49 0 and searches for
        // or builds a portal near the scaled point.
        Location target = block == Material.END_PORTAL ? Bukkit.getWorld(from == World.Environment.THE_END ? "world" : "world_the_end").getSpawnLocation()
            : from == World.Environment.NORMAL ? new Location(Bukkit.getWorld("world_nether"), to.getX() / 8, to.getY(), to.getZ() / 8)
            : new Location(Bukkit.getWorld("world"), to.getX() * 8, to.getY(), to.getZ() * 8);
        PlayerPortalEvent event = new PlayerPortalEvent(p, to, target);
        pluginManager.callEvent(event);
        if (!event.isCancelled()) p.teleport(event.getTo());
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("."));
        for (String jar : args) server.load(new URLClassLoader(new URL[] {new File(jar).toURI().toURL()}, Server.class.getClassLoader()));
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) { for (String l; (l = in.readLine()) != null; ) lines.add(l); } catch (IOException ignored) {}
            lines.add("stop");
        });
        reader.setDaemon(true);
        reader.start();
        for (long next = System.currentTimeMillis(); ; next += 50) {
            Thread.sleep(Math.max(0, next - System.currentTimeMillis()));
            server.tick();
            for (String line; (line = lines.poll()) != null; server.run(line)) if (line.trim().equals("stop")) { server.stop(); return; }
        }
    }
}
