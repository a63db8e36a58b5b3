// Plays the server's part for Hide on the stand-in in stubs/.
import fr.sydador.Hide.Main;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class HideExample {
  public static void main(String[] args) {
    // Alice holds item 341 and has hide.use; Bob has neither, and each constructor adds its player
    // to the server's online list.
    Player alice = new Player("Alice", 341, "hide.use");
    Player bob = new Player("Bob", 0);
    Main hide = new Main();
    hide.onEnable();
    // The second click comes one tick after the first, and the third comes 61 ticks after the
    // first.
    for(int ticks : new int[] {1, 60, 1}) {
      Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(alice, Action.RIGHT_CLICK_AIR));
      Bukkit.getScheduler().tick(ticks);
      System.out.println("Alice sees Bob: " + alice.canSee(bob));
    }
    if(!hide.onCommand(alice, new Command("hide"), "hide", new String[0])) {
      alice.sendMessage("/hide");
    }
    hide.onDisable();
  }
}
