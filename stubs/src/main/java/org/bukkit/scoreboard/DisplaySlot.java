// Stand-in for the Paper API's DisplaySlot.
package org.bukkit.scoreboard;

public enum DisplaySlot { SIDEBAR }
