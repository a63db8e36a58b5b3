// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
  Material type;

  /**
   * The amount is ignored here; Bukkit keeps it.
   */
  public ItemStack(int id, int amount) { type = new Material(id); }
  public Material getType() { return type; }
}
