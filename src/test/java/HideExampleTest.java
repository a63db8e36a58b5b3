/*
 * Runs the example with System.out captured as UTF-8 and checks the printed text: hide, refused
 * retry and show in order with their sounds, a version line, and the disable message after a
 * level-up sound.
 */
import static org.junit.Assert.assertTrue;

import java.io.*;
import org.junit.Test;

public class HideExampleTest {
  @Test
  public void hidesShowsAndInforms() throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    PrintStream console = System.out;
    System.setOut(new PrintStream(out, true, "UTF-8"));
    HideExample.main(new String[0]);
    System.setOut(console);
    String text = out.toString("UTF-8");
    assertTrue(text, text.contains("Alice < §7Players hidden.\nAlice < [ENTITY_FIREWORK_BLAST]\n"
        + "Alice sees Bob: false\nAlice < §cWait.\nAlice sees Bob: false\n"
        + "Alice < §aPlayers shown.\nAlice < [ENTITY_FIREWORK_BLAST]\nAlice sees Bob: true\n"));
    assertTrue(text, text.contains("§b§lHide 1.1"));
    assertTrue(text, text.contains("[ENTITY_PLAYER_LEVELUP]\nHide >> Disable"));
  }
}
