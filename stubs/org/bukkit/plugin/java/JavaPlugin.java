// Stand-in for Bukkit's JavaPlugin, read from its jar's plugin.yml and config.yml.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
  String name = load("plugin.yml").getString("name");

  public String getName() { return name; }
  public InputStream getResource(String file) { return getClass().getResourceAsStream("/" + file); }
  /**
   * Re-reads the jar's config.yml on every call; Bukkit caches the saved file in the data folder.
   */
  public FileConfiguration getConfig() { return load("config.yml"); }
  private FileConfiguration load(String file) { return new Yaml().loadAs(getResource(file), FileConfiguration.class); }

  public void saveDefaultConfig() {
    Path file = Paths.get("plugins", name, "config.yml");
    try {
      Files.createDirectories(file.getParent());
      if(!Files.exists(file)) { Files.copy(getResource("config.yml"), file); }
    } catch(IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
