// Stand-in for Paper's Entity.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
    private final EntityType type;
    private final UUID uuid = UUID.randomUUID();
    Location location;
    public Entity(EntityType type, Location location) { this.type = type; this.location = location; }
    public EntityType getType() { return type; }
    public UUID getUniqueId() { return uuid; }
    public Location getLocation() { return location; }
    public World getWorld() { return location.getWorld(); }
    /**
     * Fires no event, unlike Bukkit's Player.teleport.
     */
    public boolean teleport(Location to) { location = to; return true; }
}
