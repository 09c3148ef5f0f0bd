// Stand-in for Paper's Criteria.
package org.bukkit.scoreboard;

public interface Criteria { Criteria DUMMY = new Criteria() {}; }
