/*
 * Lets players with "hide.use" switch between hiding and seeing other players by right-clicking
 * air while holding one of two configured item IDs. The interact handler adds or removes the
 * player in the Hiding list and swaps the held item. A repeating task reads that list every tick
 * to hide or show players. Entering hide mode also starts a 60-tick cooldown. The command only
 * sends an info block to player senders.
 */
package fr.sydador.Hide;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{

  /**
   * Read at construction, before onEnable copies defaults, so the two items below take their IDs
   * from the config as it is loaded then.
   */
  FileConfiguration config = getConfig();
  /**
   * Shared by the interact handler and the repeating task. Both run on the main server thread, so
   * the list is never touched concurrently.
   */
  ArrayList<Player> Hiding = new ArrayList<Player>();
  /**
   * Players are added only when entering hide mode, and each is removed by its own delayed task.
   */
  ArrayList<Player> Cooldown = new ArrayList<Player>();
  /**
   * Overwritten by each new cooldown task, so it keeps only the latest ID.
   */
  int task;

  /**
   * itemshow is handed over when leaving hide mode and itemhide when entering it.
   */
  ItemStack itemshow = new ItemStack(config.getInt("Material-for-show"), 1);
  ItemStack itemhide = new ItemStack(config.getInt("Material-for-hide"), 1);

  public void onEnable() {
    getConfig().options().copyDefaults(true);
    saveDefaultConfig();

    System.out.println("Hide >> Enable");

    Bukkit.getPluginManager().registerEvents(this, this);

    // Every tick: players in hide mode don't see others without "hide.*"; everyone else sees all players
    Bukkit.getScheduler().scheduleSyncRepeatingTask(Bukkit.getPluginManager().getPlugin("Hide"), new Runnable() {

      @Override
      public void run() {
        for(Player p : Bukkit.getOnlinePlayers()) {
          if(Hiding.contains(p)) {
            for(Player p2 : Bukkit.getOnlinePlayers()) {
              if(!p2.hasPermission("hide.*")) {
                p.hidePlayer(p2);
              }
            }
          } else {
            for(Player p2 : Bukkit.getOnlinePlayers()) {
              p.showPlayer(p2);
            }
          }
        }
      }
    }, 1L, 1L);
  }
  @EventHandler
  public void onPlayerInteract(PlayerInteractEvent event) {
    Player p = event.getPlayer();
    Material mat = p.getItemInHand().getType();
    Location loc = p.getLocation();
    // Right-clicks on blocks and left-clicks are ignored.
    if(event.getAction() == Action.RIGHT_CLICK_AIR) {
      if(p.hasPermission("hide.use")) {
        // Either configured ID toggles, so the held item need not match the current mode.
        if(mat.getId() == config.getInt("Material-for-show")
            || mat.getId() == config.getInt("Material-for-hide")) {
            if(Cooldown.contains(p)) {
              p.sendMessage(config.getString("Message-cooldown").replace("&", "§"));
            } else {
              // Example: a visible player right-clicks and gets Message-hide, itemhide, Hiding and
              // Cooldown. Right-clicking again within 60 ticks gives only Message-cooldown. After
              // that, a click shows players again with no new cooldown.
              if(Hiding.contains(p)) {
                p.sendMessage(config.getString("Message-show").replace("&", "§"));
                p.getInventory().setItemInHand(itemshow);
                p.playSound(loc, Sound.ENTITY_FIREWORK_BLAST, 10, 10);
                Hiding.remove(p);
              } else {
                p.sendMessage(config.getString("Message-hide").replace("&", "§"));
                p.getInventory().setItemInHand(itemhide);
                p.playSound(loc, Sound.ENTITY_FIREWORK_BLAST, 10, 10);
                Hiding.add(p);

                Cooldown.add(p);
                task = Bukkit.getScheduler().scheduleSyncDelayedTask(Bukkit.getPluginManager().getPlugin("Hide"), new Runnable() {

                  @Override
                  public void run() {
                    Cooldown.remove(p);
                  }
                },60L);
              }
            }
          }
        }
      }
    }

  /**
   * Returns true for every sender, and non-player senders get no reply.
   */
  @Override
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    if(sender instanceof Player) {
      Player p = (Player) sender;

      if(cmd.getName().equalsIgnoreCase("hide")) {
        p.sendMessage("---------------------------");
        p.sendMessage("§b§lHide 1.1");
        p.sendMessage("§7By §cPixelmancer");
        p.sendMessage("§ahttp://hide-plugin.example");
        p.sendMessage("---------------------------");
        p.getWorld().playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 5, 5);
      }
    }

    return true;
  }

  public void onDisable() {
    System.out.println("Hide >> Disable");
  }
}
