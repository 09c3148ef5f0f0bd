// Stand-in for Paper's Scoreboard.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.List;
import net.kyori.adventure.text.Component;

public class Scoreboard {
    private final List<Objective> objectives = new ArrayList<>();
    /**
     * Name and criteria are ignored; Paper rejects a duplicate name.
     */
    public Objective registerNewObjective(String name, Criteria criteria, Component displayName) { Objective o = new Objective(displayName); objectives.add(o); return o; }
    public Objective getObjective(DisplaySlot slot) { for (Objective o : objectives) if (o.slot == slot) return o; return null; }
}
