// Bukkit stand-in.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.entity.EntityType;

public class Block {
	private final EntityType mob;
	public Block(EntityType mob) { this.mob = mob; }
	public Material getType() { return mob == null ? Material.STONE : Material.MOB_SPAWNER; }
	/**
	 * Even stone gives a spawner state here, unlike Bukkit.
	 */
	public CreatureSpawner getState() { return () -> mob; }
}
