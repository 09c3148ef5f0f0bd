// Stand-in for Paper's ItemStack.
package org.bukkit.inventory;

import org.bukkit.Material;

public record ItemStack(Material type) { public Material getType() { return type; } }
