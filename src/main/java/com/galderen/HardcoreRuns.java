/*
 * Runs a repeating hardcore challenge: players in the lobby world step into a nether portal, which
 * generates a fresh overworld, nether and end from one random seed and sends every online player
 * in as a survivor. Event handlers track damage, deaths, portal travel and the dragon kill.
 * Depending on the linkedDeath toggle, a lethal hit either ends the run for everyone or eliminates
 * only that player, and killing the dragon then entering the end portal wins. Both winRun and
 * endRun clear isRunActive and livingPlayers, then return everyone to the lobby spawn in adventure
 * mode. A once-per-second task rebuilds the sidebar and action bar from these shared fields, and
 * onEnable and onDisable load and store the counters and toggle in the plugin config.
 */
package com.galderen;

import io.papermc.paper.scoreboard.numbers.NumberFormat;

import java.io.File;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;
import net.kyori.adventure.title.Title;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Difficulty;
import org.bukkit.GameMode;
import org.bukkit.GameRule;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.WorldCreator;
import org.bukkit.WorldType;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityPortalEnterEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPortalEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scoreboard.Criteria;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;
import org.jetbrains.annotations.NotNull;

public class HardcoreRuns extends JavaPlugin implements Listener, CommandExecutor {

    // --- Stats ---
    private int resetCount = 0;
    private int winCount = 0;
    /**
     * Epoch milliseconds set when a run starts; winRun's final time and updateUI's live timer both
     * subtract it from the current time.
     */
    private long runStartTime = 0;
    
    // --- State ---
    private boolean isRunActive = false;
    /**
     * Set by onMove before calling startNewRun, so that move events arriving during the long world
     * generation cannot start a second run; startNewRun clears it only after isRunActive is
     * already true.
     */
    private boolean isGenerating = false;
    private boolean dragonDefeated = false;
    /**
     * When true, one survivor's death ends the run for all; when false, only that player is
     * eliminated and the run continues until livingPlayers is empty.
     */
    private boolean linkedDeath = true;
    
    // --- Data Structures ---
    private Set<UUID> livingPlayers = new HashSet<>();
    /**
     * Holds the UUIDs of players who turned the HUD off with /hcui; it lives only in memory, so it
     * starts empty after each enable.
     */
    private Set<UUID> hiddenUI = new HashSet<>();
    /**
     * The world players wait in between runs and the place every win, loss, elimination and join
     * sends them to.
     */
    private World lobbyWorld;
    
    // Base name for the 3 linked worlds
    private final String WORLD_NAME = "hardcore_run";
    // Nether and End use the suffixes _nether and _the_end
    
    @Override
    public void onEnable() {
        saveDefaultConfig();
        // Each key only overrides its field default when present, so a config without these keys
        // starts at 0 wins, 0 resets and linked death on.
        if (getConfig().contains("resetCount")) resetCount = getConfig().getInt("resetCount");
        if (getConfig().contains("winCount")) winCount = getConfig().getInt("winCount");
        if (getConfig().contains("linkedDeath")) linkedDeath = getConfig().getBoolean("linkedDeath");
        
        // Index 0 is the server's first loaded world, which serves as the lobby; the run worlds
        // are created later under their own names.
        lobbyWorld = Bukkit.getWorlds().get(0);
        
        getServer().getPluginManager().registerEvents(this, this);
        getCommand("hctoggle").setExecutor(this);
        getCommand("hcui").setExecutor(this);
        getCommand("hcreset").setExecutor(this);
        
        // Calls updateUI every 20 ticks, starting at once, so the HUD refreshes about once a
        // second at normal tick rate.
        new BukkitRunnable() { public void run() { updateUI(); } }.runTaskTimer(this, 0, 20);
        getLogger().info("HardcoreRuns (Dragon Fix) enabled!");
    }
    
    @Override
    public void onDisable() {
        getConfig().set("resetCount", resetCount);
        getConfig().set("winCount", winCount);
        getConfig().set("linkedDeath", linkedDeath);
        saveConfig();
        // Run worlds are dropped without saving, and startNewRun deletes their folders anyway, so
        // no run survives a restart.
        unloadRunWorlds();
    }

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
        // A single executor serves all three commands, matched by command name rather than by
        // label, so aliases still dispatch correctly.
        if (command.getName().equalsIgnoreCase("hctoggle")) {
            linkedDeath = !linkedDeath;
            broadcast(Component.text("Game Mode set to: " + (linkedDeath ? "LINKED DEATH: ON" : "LINKED DEATH: OFF"), (linkedDeath ? NamedTextColor.RED : NamedTextColor.GREEN)));
            return true;
        }
        if (command.getName().equalsIgnoreCase("hcui")) {
            if (sender instanceof Player p) {
                // Hiding restores the main scoreboard and clears the action bar right away,
                // because updateUI skips hidden players and would otherwise leave the last sidebar
                // showing; showing again just waits for the next updateUI tick.
                if (hiddenUI.contains(p.getUniqueId())) { hiddenUI.remove(p.getUniqueId()); p.sendMessage(Component.text("HUD Enabled.", NamedTextColor.GREEN)); }
                else { hiddenUI.add(p.getUniqueId()); p.setScoreboard(Bukkit.getScoreboardManager().getMainScoreboard()); p.sendActionBar(Component.empty()); p.sendMessage(Component.text("HUD Disabled.", NamedTextColor.RED)); }
                return true;
            } return false;
        }
        if (command.getName().equalsIgnoreCase("hcreset")) {
            // Only the in-memory counters are zeroed here; the config file picks up the zeros when
            // onDisable saves.
            resetCount = 0; winCount = 0;
            broadcast(Component.text("Stats (Resets & Wins) have been wiped!", NamedTextColor.GOLD));
            return true;
        }
        return false;
    }

    /**
     * Runs synchronously on the server thread, so the whole server stalls while the three worlds
     * are generated.
     */
    public void startNewRun() {
        broadcast(Component.text("⚠ Generating 3 Dimensions... (Major Lag Incoming!)", NamedTextColor.YELLOW));
        
        // 1. DELETE OLD WORLDS
        unloadRunWorlds();
        // The folders are deleted after unloadRunWorlds, so each run starts from newly generated
        // terrain rather than reloading the previous run's files.
        deleteWorldFolder(new File(Bukkit.getWorldContainer(), WORLD_NAME));
        deleteWorldFolder(new File(Bukkit.getWorldContainer(), WORLD_NAME + "_nether"));
        deleteWorldFolder(new File(Bukkit.getWorldContainer(), WORLD_NAME + "_the_end"));

        // 2. CREATE WORLDS
        long seed = new Random().nextLong();
        
        // A. OVERWORLD
        WorldCreator wc = new WorldCreator(WORLD_NAME);
        // All three dimensions share one seed, so they form a matching set, just as the vanilla
        // dimensions of one world do.
        wc.seed(seed);
        wc.type(WorldType.NORMAL);
        World gameWorld = wc.createWorld();
        // Each world is passed to setupWorldRules even if creation returned null, because that
        // method ignores null.
        setupWorldRules(gameWorld);

        // B. NETHER
        WorldCreator nc = new WorldCreator(WORLD_NAME + "_nether");
        nc.seed(seed);
        nc.environment(World.Environment.NETHER);
        World gameNether = nc.createWorld();
        setupWorldRules(gameNether);
        
        // C. THE END
        WorldCreator ec = new WorldCreator(WORLD_NAME + "_the_end");
        ec.seed(seed);
        ec.environment(World.Environment.THE_END);
        World gameEnd = ec.createWorld();
        setupWorldRules(gameEnd);

        // 3. START LOGIC
        this.isRunActive = true;
        this.dragonDefeated = false; // Reset dragon status
        this.livingPlayers.clear();
        this.runStartTime = System.currentTimeMillis();
        
        // Every online player becomes a survivor, including players eliminated last run and
        // players with the HUD hidden.
        for (Player p : Bukkit.getOnlinePlayers()) {
            livingPlayers.add(p.getUniqueId());
            resetPlayerState(p, GameMode.SURVIVAL);
            p.teleport(gameWorld.getSpawnLocation());
        }
        broadcast(Component.text("➤ RUN STARTED! GOOD LUCK!", NamedTextColor.GREEN));
        // Cleared last, after isRunActive is true, so onMove keeps returning early throughout
        // generation and teleporting.
        this.isGenerating = false;
    }

    private void setupWorldRules(World w) {
        if (w == null) return;
        w.setDifficulty(Difficulty.HARD);
        // Immediate respawn lets the deferred respawn in onDeath take effect without a death
        // screen.
        w.setGameRule(GameRule.DO_IMMEDIATE_RESPAWN, true);
        w.setGameRule(GameRule.KEEP_INVENTORY, true);
    }
    
    // Unloads all run dimensions without saving
    private void unloadRunWorlds() {
        // Each unload is guarded by a lookup, so calling this when no run world is loaded does
        // nothing; passing false discards unsaved changes.
        if (Bukkit.getWorld(WORLD_NAME) != null) Bukkit.unloadWorld(WORLD_NAME, false);
        if (Bukkit.getWorld(WORLD_NAME + "_nether") != null) Bukkit.unloadWorld(WORLD_NAME + "_nether", false);
        if (Bukkit.getWorld(WORLD_NAME + "_the_end") != null) Bukkit.unloadWorld(WORLD_NAME + "_the_end", false);
    }

    @EventHandler
    public void onEntityDeath(EntityDeathEvent event) {
        if (!isRunActive) return;
        
        // If the Ender Dragon Dies
        if (event.getEntityType() == EntityType.ENDER_DRAGON) {
             // Only count the dragon of the run's End
             if (event.getEntity().getWorld().getName().equals(WORLD_NAME + "_the_end")) {
                 // The flag arms the portal handlers; the run is not won until a player then uses
                 // the end portal.
                 dragonDefeated = true;
                 broadcast(Component.text("★ THE DRAGON HAS FALLEN! ★", NamedTextColor.GOLD));
                 broadcast(Component.text("Jump into the portal to complete the run!", NamedTextColor.YELLOW));
             }
        }
    }

    // Win when a player enters the End portal after the dragon is killed
    @EventHandler
    public void onPortalEnter(EntityPortalEnterEvent event) {
        if (!isRunActive) return;
        
        // If Dragon is Dead AND Player enters the End Portal
        if (dragonDefeated && event.getEntity() instanceof Player) {
            if (event.getLocation().getWorld().getName().equals(WORLD_NAME + "_the_end")) {
                // Only an END_PORTAL block at the entry point counts, so touching other portal
                // blocks in the run's End does not trigger a win.
                if (event.getLocation().getBlock().getType() == org.bukkit.Material.END_PORTAL) {
                    winRun(); // Trigger Win
                }
            }
        }
    }
    
    // Backup: Listen for standard PlayerPortalEvent
    @EventHandler
    public void onPortalTeleport(PlayerPortalEvent event) {
        if (!isRunActive) return;
        
        if (event.getFrom().getWorld().getName().equals(WORLD_NAME + "_the_end")) {
             // If dragon is already dead, any portal interaction counts as a win
             if (dragonDefeated) {
                 // Cancelling keeps the vanilla teleport from moving the player, since winRun
                 // sends everyone to the lobby itself.
                 event.setCancelled(true);
                 winRun();
             }
        }
    }

    public void winRun() {
        // onPortalEnter and onPortalTeleport can both fire for the same jump; the first call
        // clears isRunActive, so any later call returns here.
        if (!isRunActive) return; // Prevent double-winning
        isRunActive = false; // Stop the run immediately
        
        winCount++;
        livingPlayers.clear();
        long survivalTime = System.currentTimeMillis() - runStartTime;
        
        // Example: 3,725,000 ms gives 3725 s, so seconds = 5, minutes = 62 % 60 = 2 and hours = 1,
        // formatted as "01:02:05"; hours are not wrapped.
        long seconds = (survivalTime / 1000) % 60;
        long minutes = (survivalTime / (1000 * 60)) % 60;
        long hours = (survivalTime / (1000 * 60 * 60));
        String timeString = String.format("%02d:%02d:%02d", hours, minutes, seconds);
        
        Title title = Title.title(Component.text("VICTORY!", NamedTextColor.GOLD), Component.text("Time: " + timeString, NamedTextColor.YELLOW));
        
        for(Player p : Bukkit.getOnlinePlayers()) {
            p.showTitle(title);
            p.teleport(lobbyWorld.getSpawnLocation());
            resetPlayerState(p, GameMode.ADVENTURE);
            p.playSound(p.getLocation(), Sound.UI_TOAST_CHALLENGE_COMPLETE, 1.0f, 1.0f);
        }
        broadcast(Component.text("➤ RUN COMPLETED! WINS: " + winCount, NamedTextColor.GOLD));
        broadcast(Component.text("Walk through the portal to start again.", NamedTextColor.GRAY));
    }

    public void endRun(String reason) {
        if (!isRunActive) return; // Prevent double-ending
        isRunActive = false; // Stop the run immediately
        
        // resetCount counts every lost run, whether it ended by a linked death, by elimination of
        // the last survivor or by everyone quitting.
        resetCount++;
        livingPlayers.clear();
        
        Title title = Title.title(Component.text("GAME OVER", NamedTextColor.DARK_RED), Component.text(reason, NamedTextColor.RED));
        for(Player p : Bukkit.getOnlinePlayers()) {
            p.showTitle(title);
            p.teleport(lobbyWorld.getSpawnLocation());
            resetPlayerState(p, GameMode.ADVENTURE);
        }
        
        broadcast(Component.text("Walk through the portal to try again.", NamedTextColor.GRAY));
    }

    /**
     * Reached only when linkedDeath is off, from onDamage or onDeath; the player watches from the
     * lobby while the others continue.
     */
    public void eliminatePlayer(Player p) {
        livingPlayers.remove(p.getUniqueId());
        p.teleport(lobbyWorld.getSpawnLocation());
        resetPlayerState(p, GameMode.ADVENTURE);
        
        broadcast(Component.text(p.getName() + " has been eliminated!", NamedTextColor.RED));
        p.showTitle(Title.title(Component.text("ELIMINATED", NamedTextColor.RED), Component.text("Wait for the run to end.", NamedTextColor.GRAY)));
        
        // Removing the last survivor ends the run through endRun, which increments resetCount.
        if (livingPlayers.isEmpty()) endRun("All players eliminated!");
        else broadcast(Component.text(livingPlayers.size() + " player(s) remaining.", NamedTextColor.YELLOW));
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onDamage(EntityDamageEvent event) {
        // Between runs, all damage in the lobby world is cancelled; while a run is active, lobby
        // damage is left alone.
        if (!isRunActive && event.getEntity().getWorld().getName().equals(lobbyWorld.getName())) {
            event.setCancelled(true); return;
        }
        if (!isRunActive) return;

        // Example: at 6 health, a hit with final damage 7 gives 6 - 7 = -1, which is lethal unless
        // a totem is held in either hand, in which case the event proceeds and the totem can
        // trigger.
        if (event.getEntity() instanceof Player p) {
            if (livingPlayers.contains(p.getUniqueId())) {
                // Lethal hits on living run players are cancelled and healed, so the player never
                // actually dies. The run then ends or the player is eliminated, depending on
                // linkedDeath. A totem of undying in either hand saves the player instead.
                if (p.getHealth() - event.getFinalDamage() <= 0 && p.getInventory().getItemInMainHand().getType() != org.bukkit.Material.TOTEM_OF_UNDYING && p.getInventory().getItemInOffHand().getType() != org.bukkit.Material.TOTEM_OF_UNDYING) {
                    // Healing to 20 before endRun or eliminatePlayer keeps the player alive
                    // through the teleport; both of those also reset the player's state.
                    event.setCancelled(true); p.setHealth(20.0);
                    if (linkedDeath) endRun(p.getName() + " died!");
                    else eliminatePlayer(p);
                }
            }
        }
    }

    @EventHandler
    public void onDeath(PlayerDeathEvent event) {
        Player p = event.getEntity();
        if (!isRunActive) return; 

        // Handles survivors who still die despite onDamage; clearing drops and the death message
        // keeps the death from leaving items or chat behind.
        if (livingPlayers.contains(p.getUniqueId())) {
            event.setDeathMessage(null); event.getDrops().clear();
            // The respawn and the outcome run one tick later, after the death event has finished;
            // onRespawn sends the player to the lobby spawn.
            new BukkitRunnable() {
                public void run() {
                    p.spigot().respawn();
                    if (linkedDeath) endRun(p.getName() + " died!");
                    else eliminatePlayer(p);
                }
            }.runTaskLater(this, 1L);
        }
    }

    @EventHandler
    public void onMove(PlayerMoveEvent event) {
        // The isGenerating check blocks re-entry while startNewRun is still working.
        if (isRunActive || isGenerating) return;
        if (event.getPlayer().getWorld().getName().equals(lobbyWorld.getName())) {
            // The destination block of the move is tested, so standing in a lobby nether portal
            // between runs triggers a new run.
            if (event.getTo().getBlock().getType() == org.bukkit.Material.NETHER_PORTAL) {
                isGenerating = true;
                startNewRun();
            }
        }
    }

    @EventHandler
    public void onDimensionChange(PlayerPortalEvent event) {
        String fromName = event.getFrom().getWorld().getName();
        
        // Block Lobby -> Run
        if (fromName.equals(lobbyWorld.getName())) {
            // Vanilla travel from the lobby is cancelled; onMove has already started the run when
            // the portal was touched.
            event.setCancelled(true);
            return; // The move event handles the start logic
        }

        // When no run is active, portal travel between run worlds is left as vanilla handles it.
        if (!isRunActive) return;

        // Overworld -> Nether
        if (fromName.equals(WORLD_NAME) && event.getTo().getWorld().getEnvironment() == World.Environment.NETHER) {
             // Manually set destination to _nether, scaled down
             double newX = event.getFrom().getX() / 8;
             double newZ = event.getFrom().getZ() / 8;
             // Example: leaving the run overworld at x = 800, z = -160 targets x = 100, z = -20 in
             // the run nether, keeping the same Y.
             event.setTo(new org.bukkit.Location(Bukkit.getWorld(WORLD_NAME + "_nether"), newX, event.getFrom().getY(), newZ));
        }
        // Nether -> Overworld
        else if (fromName.equals(WORLD_NAME + "_nether") && event.getTo().getWorld().getEnvironment() == World.Environment.NORMAL) {
             // Manually set destination to the run overworld, scaled up
             double newX = event.getFrom().getX() * 8;
             double newZ = event.getFrom().getZ() * 8;
             // Reverse scaling: x = 100, z = -20 in the run nether targets x = 800, z = -160 in
             // the run overworld, at the same Y.
             event.setTo(new org.bukkit.Location(Bukkit.getWorld(WORLD_NAME), newX, event.getFrom().getY(), newZ));
        }
        // Overworld -> The End (Force to _the_end named world)
        else if (fromName.equals(WORLD_NAME) && event.getTo().getWorld().getEnvironment() == World.Environment.THE_END) {
             // Every overworld-to-End trip goes to the fixed point (100, 49, 0) in the run's End,
             // wherever the portal was entered.
             event.setTo(new org.bukkit.Location(Bukkit.getWorld(WORLD_NAME + "_the_end"), 100, 49, 0));
        }
    }
    
    /**
     * Joining always lands a player in the lobby, even mid-run, and never adds them to
     * livingPlayers, so they show as eliminated until the next run.
     */
    @EventHandler public void onJoin(PlayerJoinEvent event) { event.getPlayer().teleport(lobbyWorld.getSpawnLocation()); resetPlayerState(event.getPlayer(), GameMode.ADVENTURE); }
    @EventHandler public void onRespawn(PlayerRespawnEvent event) { event.setRespawnLocation(lobbyWorld.getSpawnLocation()); }
    @EventHandler public void onQuit(PlayerQuitEvent event) {
        // A survivor who quits is dropped without an elimination message; if nobody is left alive,
        // the run ends as a loss.
        if (isRunActive && livingPlayers.contains(event.getPlayer().getUniqueId())) {
            livingPlayers.remove(event.getPlayer().getUniqueId());
            if (livingPlayers.isEmpty()) endRun("All players left the game.");
        }
    }
    /**
     * Used for both entering a run and returning to the lobby, so it wipes inventory, health,
     * hunger, experience, effects, fire and fall distance.
     */
    private void resetPlayerState(Player p, GameMode mode) {
        p.setGameMode(mode); p.getInventory().clear(); p.setHealth(20.0); p.setFoodLevel(20); p.setSaturation(20.0f); p.setExhaustion(0.0f); p.setExp(0.0f); p.setLevel(0);
        p.getActivePotionEffects().forEach(effect -> p.removePotionEffect(effect.getType()));
        p.setFireTicks(0); p.setFallDistance(0);
    }
    private void updateUI() {
        ScoreboardManager manager = Bukkit.getScoreboardManager();
        // A new board is built on every call and shared by all players shown it, so old lines with
        // stale text never linger.
        Scoreboard board = manager.getNewScoreboard();
        Objective obj = board.registerNewObjective("stats", Criteria.DUMMY, Component.text("Hardcore Info", NamedTextColor.WHITE));
        obj.setDisplaySlot(DisplaySlot.SIDEBAR);
        
        // Hide the score numbers in the sidebar
        obj.numberFormat(NumberFormat.blank());
        
        // Scores 2, 1 and 0 order the lines top to bottom, while the blank number format hides the
        // values themselves.
        obj.getScore(ChatColor.GREEN + "Wins: " + winCount).setScore(2);
        obj.getScore(ChatColor.WHITE + "Resets: " + resetCount).setScore(1);
        String modeText = linkedDeath ? ChatColor.RED + "Linked Death: ON" : ChatColor.GREEN + "Linked Death: OFF";
        obj.getScore(modeText).setScore(0);

        // The timer is shown in the action bar
        String actionBarTimer = "Waiting in Lobby...";
        if (isRunActive) {
            long survivalTime = System.currentTimeMillis() - runStartTime;
            long seconds = (survivalTime / 1000) % 60;
            long minutes = (survivalTime / (1000 * 60)) % 60;
            long hours = (survivalTime / (1000 * 60 * 60));
            actionBarTimer = String.format("%02d:%02d:%02d", hours, minutes, seconds);
        }

        for(Player p : Bukkit.getOnlinePlayers()) {
            if (hiddenUI.contains(p.getUniqueId())) {
                p.sendActionBar(Component.empty());
                continue;
            }
            // During a run, anyone not in livingPlayers sees ELIMINATED, including players who
            // joined after the run started.
            if(isRunActive) {
                if (livingPlayers.contains(p.getUniqueId())) {
                    p.sendActionBar(Component.text(actionBarTimer, NamedTextColor.WHITE));
                } else {
                    p.sendActionBar(Component.text("ELIMINATED", NamedTextColor.RED));
                }
            } else {
                 p.sendActionBar(Component.text(actionBarTimer, NamedTextColor.WHITE));
            }
            // Only reached by players without a hidden HUD, because hidden players continue past
            // this line above.
            p.setScoreboard(board);
        }
    }
    private void deleteWorldFolder(File path) {
        // Deletes depth-first, so each directory's contents are removed before the directory
        // itself, since a non-empty directory cannot be deleted.
        if (path.exists()) { File[] files = path.listFiles(); if (files != null) for (File f : files) deleteWorldFolder(f); path.delete(); } else path.delete();
    }
    private void broadcast(Component message) { Bukkit.broadcast(message); }
}
