// Stand-in for Bukkit's Sound.
package org.bukkit;

public enum Sound { ENTITY_FIREWORK_BLAST, ENTITY_PLAYER_LEVELUP }
