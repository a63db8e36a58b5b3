// Stand-in for Bukkit's Listener, for the one event handed on.
package org.bukkit.event;

import org.bukkit.event.player.PlayerInteractEvent;

public interface Listener {
  void onPlayerInteract(PlayerInteractEvent event);
}
