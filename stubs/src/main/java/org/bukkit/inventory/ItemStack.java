// Stand-in for the Paper API's ItemStack; nothing here makes one.
package org.bukkit.inventory;

public class ItemStack {}
