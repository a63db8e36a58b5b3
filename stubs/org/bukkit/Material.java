// Stand-in for Bukkit's Material, by numeric id.
package org.bukkit;

public class Material {
  int id;

  public Material(int id) { this.id = id; }
  public int getId() { return id; }
}
