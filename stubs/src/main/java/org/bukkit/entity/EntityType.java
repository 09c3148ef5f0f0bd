// Stand-in for the Paper API's EntityType.
package org.bukkit.entity;

public enum EntityType { PLAYER, ENDER_DRAGON, ZOMBIE }
