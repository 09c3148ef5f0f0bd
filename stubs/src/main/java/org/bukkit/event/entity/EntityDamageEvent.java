// Stand-in for Paper's EntityDamageEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageEvent extends EntityEvent {
    private final double damage;
    public EntityDamageEvent(Entity entity, double damage) { super(entity); this.damage = damage; }
    /**
     * Raw damage, with no armour modifiers.
     */
    public double getFinalDamage() { return damage; }
}
