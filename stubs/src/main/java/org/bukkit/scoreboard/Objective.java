// Stand-in for Paper's Objective; toString is the sidebar.
package org.bukkit.scoreboard;

import io.papermc.paper.scoreboard.numbers.NumberFormat;
import java.util.*;
import net.kyori.adventure.text.Component;
import org.bukkit.Server;

public class Objective {
    private final Map<String, Integer> scores = new HashMap<>();
    private final Component displayName;
    DisplaySlot slot;
    private NumberFormat numberFormat;
    Objective(Component displayName) { this.displayName = displayName; }
    public void setDisplaySlot(DisplaySlot slot) { this.slot = slot; }
    public void numberFormat(NumberFormat numberFormat) { this.numberFormat = numberFormat; }
    public Score getScore(String entry) { return score -> scores.put(entry, score); }
    @Override public String toString() {
        StringBuilder text = new StringBuilder(Server.plain(displayName));
        // Any non-null number format hides the scores in this stub, whereas Paper hides them only
        // for a blank format.
        scores.entrySet().stream().sorted(Collections.reverseOrder(Map.Entry.comparingByValue()))
            .forEach(e -> text.append(" | ").append(e.getKey()).append(numberFormat == null ? " " + e.getValue() : ""));
        return text.toString().replaceAll("\u00a7.", "");
    }
}
