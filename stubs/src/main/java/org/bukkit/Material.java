// Stand-in for Paper's Material.
package org.bukkit;

public enum Material { AIR, NETHER_PORTAL, END_PORTAL, TOTEM_OF_UNDYING }
