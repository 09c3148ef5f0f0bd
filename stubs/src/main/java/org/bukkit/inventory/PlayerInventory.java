// Stand-in for Paper's PlayerInventory; items 0 and 1 are in the main and the off hand.
package org.bukkit.inventory;

import java.util.ArrayList;
import org.bukkit.Material;

public class PlayerInventory extends ArrayList<ItemStack> {
    public ItemStack getItemInMainHand() { return size() > 0 ? get(0) : new ItemStack(Material.AIR); }
    public ItemStack getItemInOffHand() { return size() > 1 ? get(1) : new ItemStack(Material.AIR); }
}
