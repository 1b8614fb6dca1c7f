// Bukkit stand-in.
package org.bukkit;

public enum Material { STONE, MOB_SPAWNER }
