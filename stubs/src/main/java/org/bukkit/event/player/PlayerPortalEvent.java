// Stand-in for Paper's PlayerPortalEvent; unlike the real one, no PlayerMoveEvent.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * No search radius or portal creation settings.
 */
public class PlayerPortalEvent extends PlayerEvent {
    private final Location from;
    private Location to;
    public PlayerPortalEvent(Player player, Location from, Location to) { super(player); this.from = from; this.to = to; }
    public Location getFrom() { return from; }
    public Location getTo() { return to; }
    public void setTo(Location to) { this.to = to; }
}
