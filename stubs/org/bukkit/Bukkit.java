// Stand-in for Bukkit's server: players, plugins, listeners, and tasks run by tick(n).
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
  static Bukkit server = new Bukkit();
  List<Player> players = new ArrayList<>();
  Map<String, JavaPlugin> plugins = new HashMap<>();
  List<Listener> listeners = new ArrayList<>();
  Map<Runnable, long[]> tasks = new HashMap<>();
  long now;

  public static List<Player> getOnlinePlayers() { return server.players; }
  public static Bukkit getPluginManager() { return server; }
  public static Bukkit getScheduler() { return server; }
  /**
   * Finds only plugins that have registered a listener, unlike Bukkit, where any enabled plugin is
   * found by name.
   */
  public JavaPlugin getPlugin(String name) { return plugins.get(name); }

  public void callEvent(PlayerInteractEvent event) { for(Listener listener : listeners) { listener.onPlayerInteract(event); } }

  public void registerEvents(Listener listener, JavaPlugin plugin) {
    plugins.put(plugin.getName(), plugin);
    listeners.add(listener);
  }

  public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
    tasks.put(task, new long[] {now + delay, period});
    return tasks.size();
  }

  public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) { return scheduleSyncRepeatingTask(plugin, task, delay, 0); }

  public void tick(int ticks) {
    while(ticks-- > 0) {
      now++;
      for(Runnable task : new ArrayList<>(tasks.keySet())) {
        long[] time = tasks.get(task);
        if(time[0] > now) { continue; }
        task.run();
        if(time[1] > 0) { time[0] += time[1]; } else { tasks.remove(task); }
      }
    }
  }
}
