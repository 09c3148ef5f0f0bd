// Stand-in for Paper's EntityDeathEvent.
package org.bukkit.event.entity;

import java.util.List;
import org.bukkit.entity.Entity;
import org.bukkit.inventory.ItemStack;

/**
 * No dropped experience, unlike Bukkit's event.
 */
public class EntityDeathEvent extends EntityEvent {
    private final List<ItemStack> drops;
    public EntityDeathEvent(Entity entity, List<ItemStack> drops) { super(entity); this.drops = drops; }
    public List<ItemStack> getDrops() { return drops; }
}
