// Stand-in for Bukkit's Player: its own inventory and world; it prints what it gets.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {
  String name;
  List<String> permissions;
  Set<Player> hidden = new HashSet<>();
  ItemStack item;

  public Player(String name, int itemId, String... permissions) {
    this.name = name;
    this.permissions = Arrays.asList(permissions);
    item = new ItemStack(itemId, 1);
    Bukkit.getOnlinePlayers().add(this);
  }

  public Player getInventory() { return this; }
  public Player getWorld() { return this; }
  public Location getLocation() { return new Location(); }
  /**
   * Only listed nodes count here; Bukkit also applies permission defaults.
   */
  public boolean hasPermission(String permission) { return permissions.contains(permission); }
  public ItemStack getItemInHand() { return item; }
  public void setItemInHand(ItemStack item) { this.item = item; }
  public void hidePlayer(Player player) { hidden.add(player); }
  public void showPlayer(Player player) { hidden.remove(player); }
  public boolean canSee(Player player) { return !hidden.contains(player); }
  public void sendMessage(String message) { System.out.println(name + " < " + message); }
  /**
   * Prints the sound's name; location, volume and pitch are ignored.
   */
  public void playSound(Location at, Sound sound, float volume, float pitch) { sendMessage("[" + sound + "]"); }
}
