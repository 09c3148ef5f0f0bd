// Stand-in for the Paper API's Difficulty.
package org.bukkit;

public enum Difficulty { NORMAL, HARD }
