// Stand-in for the Paper API's PlayerInventory: a list of item stacks.
package org.bukkit.inventory;

import java.util.ArrayList;

public class PlayerInventory extends ArrayList<ItemStack> {}
