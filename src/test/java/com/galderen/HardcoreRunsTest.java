/*
 * Drives the plugin through console lines fed to org.bukkit.Server and checks what gets printed.
 * start enables the plugin on a Server over a per-test temp folder, and run captures System.out
 * and fails on any reported error. look, startRun and toEnd wrap repeated line sequences.
 * Assertions match substrings of messages, titles and look summaries, so the output wording is
 * under test.
 */
package com.galderen;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HardcoreRunsTest {
    @TempDir File dir;
    Server server;

    /**
     * Each call builds a new Server over the same folder, so calling it again after server.stop
     * simulates a restart.
     */
    void start() throws Exception { server = new Server(dir); server.load(getClass().getClassLoader()); }
    String run(String... lines) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(out, true, UTF_8));
        // Restored in finally so a throw never leaves System.out redirected.
        try { for (String line : lines) server.run(line); } finally { System.setOut(console); }
        String text = out.toString(UTF_8);
        // Server.run prints every RuntimeException as an error: line, so any failing step fails
        // the test and shows the full output.
        assertFalse(text.contains("error:"), text);
        return text;
    }
    static void has(String out, String... parts) { for (String part : parts) assertTrue(out.contains(part), part + " not in:\n" + out); }
    /**
     * The 20-tick wait lets tasks due by then run before the summary, which the HUD assertions
     * rely on.
     */
    String look(String name) { return run("wait 20", "look " + name); }
    /**
     * A nether portal at 5 64 5 in the lobby world; only the first player walks onto it, and only
     * that step's output is returned.
     */
    String startRun(String... names) { for (String name : names) run("join " + name); return run("set world 5 64 5 NETHER_PORTAL", "walk " + names[0] + " 5 64 5"); }
    /**
     * walk keeps the player's current world, so the player must already be in hardcore_run.
     */
    String toEnd(String name) { return run("set hardcore_run 9 64 9 END_PORTAL", "walk " + name + " 9 64 9"); }

    @Test void countersAndModeAreWrittenAtStopAndReadAtStart() throws Exception {
        start();
        assertTrue(new File(dir, "plugins/HardcoreRuns/config.yml").exists());
        // With linked death off, A's lethal hit ends the solo run for one reset, and walking the
        // portal again starts the run that is won below.
        run("/hctoggle"); startRun("A"); run("hurt A 30", "walk A 5 64 5"); toEnd("A");
        run("slay ENDER_DRAGON hardcore_run_the_end", "set hardcore_run_the_end 100 49 0 END_PORTAL", "walk A 100 49 0");
        // onDisable must save the counters, since the next start reads them back into a fresh
        // Server.
        server.stop();
        start();
        has(run("join A", "wait 20", "look A"), "Wins: 1 | Resets: 1 | Linked Death: OFF");
    }

    @Test void hctoggleFlipsLinkedDeath() throws Exception {
        start(); run("join A");
        has(run("/hctoggle", "wait 20", "look A"), "LINKED DEATH: OFF", "| Linked Death: OFF");
    }

    @Test void hcuiHidesAndShowsTheHudOfPlayersOnly() throws Exception {
        start(); run("join A");
        has(run("as A /hcui", "wait 20", "look A"), "[A] HUD Disabled.", "bar [] no sidebar");
        has(run("as A /hcui", "wait 20", "look A"), "[A] HUD Enabled.", "sidebar Hardcore Info");
        has(run("/hcui"), "[CONSOLE] /hcui (players only)");
    }

    @Test void hcresetWipesCountersReadFromConfig() throws Exception {
        Files.writeString(Files.createDirectories(dir.toPath().resolve("plugins/HardcoreRuns")).resolve("config.yml"), "winCount: 3\nresetCount: 2\n");
        start(); run("join A");
        has(look("A"), "Wins: 3 | Resets: 2 | Linked Death: ON");
        has(run("/hcreset", "wait 20", "look A"), "have been wiped!", "Wins: 0 | Resets: 0");
    }

    @Test void lobbyPortalStartsARunInThreeFreshWorlds() throws Exception {
        start();
        has(startRun("A", "B") + run("look A", "look B"), "RUN STARTED!", "A hardcore_run 0.0 64.0 0.0 SURVIVAL", "B hardcore_run 0.0 64.0 0.0 SURVIVAL");
        String worlds = run("worlds");
        // The \1 backreference makes the nether and the end share the overworld's seed; game rules
        // are checked on the overworld only.
        assertTrue(worlds.matches("(?s).*hardcore_run NORMAL seed (-?\\d+) HARD \\{doImmediateRespawn=true, keepInventory=true}.*hardcore_run_nether NETHER seed \\1 HARD.*hardcore_run_the_end THE_END seed \\1 HARD.*"), worlds);
        String out = run("join C", "walk C 5 64 5", "look C");
        has(out, "C world 5.0 64.0 5.0 ADVENTURE");
        // A lobby portal used mid-run must neither move C nor generate new worlds.
        assertFalse(out.contains("Generating"), out);
        run("hurt A 30", "walk A 5 64 5");
        // The listing includes seeds, so worlds regenerated after A's death must change it.
        assertNotEquals(worlds, run("worlds"));
    }

    @Test void damageInTheLobbyIsCancelledOnlyWithoutARun() throws Exception {
        start();
        has(run("join A", "hurt A 5", "look A"), "health 20.0");
        startRun("A");
        has(run("join C", "hurt C 5", "look C"), "C world 0.0 64.0 0.0 ADVENTURE health 15.0");
    }

    @Test void withLinkedDeathALethalHitEndsTheRunForAll() throws Exception {
        start(); startRun("A", "B");
        has(run("hurt A 5", "look A"), "SURVIVAL health 15.0");
        // give puts the totem at index 0, the main hand, so Server.run revives A at 1 health.
        has(run("give A TOTEM_OF_UNDYING", "hurt A 30", "look A"), "SURVIVAL health 1.0");
        // With no totem left, the hit ends the run for both players and A is healed to 20 in the
        // lobby.
        has(run("hurt A 30", "wait 20", "look A", "look B"), "[A] title: GAME OVER / A died!", "[B] title: GAME OVER / A died!",
            "A world 0.0 64.0 0.0 ADVENTURE health 20.0", "B world 0.0 64.0 0.0 ADVENTURE", "Resets: 1");
    }

    @Test void withoutLinkedDeathPlayersAreEliminatedUntilNoneIsLeft() throws Exception {
        start(); run("/hctoggle"); startRun("A", "B");
        has(run("hurt A 30", "wait 20", "look A", "look B"), "A has been eliminated!", "1 player(s) remaining.",
            "A world 0.0 64.0 0.0 ADVENTURE health 20.0 bar [ELIMINATED]", "B hardcore_run 0.0 64.0 0.0 SURVIVAL");
        // One tick, because a death that had no damage event is handled on the next tick.
        has(run("kill B", "wait 1"), "[A] title: GAME OVER / All players eliminated!");
    }

    @Test void aDeathPastTheDamageEventIsHandledOneTickLater() throws Exception {
        start(); startRun("A", "B");
        String out = run("kill A");
        // kill fires the death event but no damage event, so nothing may happen this tick.
        assertFalse(out.contains("died") || out.contains("GAME OVER"), out);
        has(run("wait 1", "look A"), "[B] title: GAME OVER / A died!", "A world 0.0 64.0 0.0 ADVENTURE health 20.0");
    }

    @Test void theLastLivingPlayerQuittingEndsTheRun() throws Exception {
        start(); startRun("A", "B");
        assertFalse(run("quit A").contains("try again"));
        has(run("quit B", "join C", "wait 20", "look C"), "try again.", "Resets: 1");
    }

    @Test void theRunDragonThenAPortalInTheRunEndWins() throws Exception {
        start(); startRun("A", "B");
        toEnd("A"); toEnd("B"); run("set hardcore_run_the_end 100 49 1 END_PORTAL");
        String out = run("slay ENDER_DRAGON world_the_end", "walk B 100 49 1");
        // This dragon is not the run's dragon, so B's exit portal gives no win.
        assertFalse(out.contains("FALLEN") || out.contains("VICTORY"), out);
        has(run("slay ENDER_DRAGON hardcore_run_the_end", "walk A 100 49 1", "wait 20", "look A"), "THE DRAGON HAS FALLEN!", "[A] title: VICTORY! / Time: 00:00:0", "[A] sound: UI_TOAST_CHALLENGE_COMPLETE", "WINS: 1", "A world 0.0 64.0 0.0 ADVENTURE", "Wins: 1");
        // This win uses a nether portal block, so any portal block in the run's end is expected to
        // count.
        run("walk A 5 64 5"); toEnd("A"); run("slay ENDER_DRAGON hardcore_run_the_end", "set hardcore_run_the_end 100 49 2 NETHER_PORTAL");
        has(run("walk A 100 49 2"), "[A] title: VICTORY!", "WINS: 2");
    }

    @Test void portalsLinkTheRunWorlds() throws Exception {
        start(); startRun("A");
        // Expected in the run's nether at the 1:8 scale: 80/8 = 10 and 16/8 = 2; the return trip
        // multiplies back.
        has(run("set hardcore_run 80 64 16 NETHER_PORTAL", "walk A 80 64 16", "look A"), "A hardcore_run_nether 10.0 64.0 2.0");
        has(run("set hardcore_run_nether 10 64 2 NETHER_PORTAL", "walk A 10 64 2", "look A"), "A hardcore_run 80.0 64.0 16.0");
        has(toEnd("A") + run("look A"), "A hardcore_run_the_end 100.0 49.0 0.0");
    }

    @Test void hudShowsCountersModeAndRunTime() throws Exception {
        start(); run("join A");
        has(look("A"), "bar [Waiting in Lobby...] sidebar Hardcore Info | Wins: 0 | Resets: 0 | Linked Death: ON");
        run("set world 5 64 5 NETHER_PORTAL", "walk A 5 64 5");
        assertTrue(look("A").matches("(?s).*bar \\[00:00:0\\d\\] sidebar.*"));
    }

    @Test void joinsAndRespawnsLandAtTheLobbySpawn() throws Exception {
        start(); startRun("A");
        has(run("join B", "look B"), "B world 0.0 64.0 0.0 ADVENTURE");
        // B is outside the run, so the plain death message is expected, and respawn returns B to
        // the lobby spawn.
        has(run("walk B 3 64 3", "kill B", "respawn B", "look B"), "[broadcast] B died", "B world 0.0 64.0 0.0 ADVENTURE health 20.0");
    }
}
