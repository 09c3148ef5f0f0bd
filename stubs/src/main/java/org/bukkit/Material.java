// Stand-in for Paper's Material.
package org.bukkit;

public enum Material { AIR, STONE, NETHER_PORTAL, END_PORTAL }
