// Stand-in for Paper's ItemStack; nothing here makes one.
package org.bukkit.inventory;

public class ItemStack {}
