// Stand-in for Paper's Difficulty.
package org.bukkit;

public enum Difficulty { NORMAL, HARD }
