// Bukkit stand-in.
package org.bukkit.block;

import org.bukkit.entity.EntityType;

/**
 * Only getSpawnedType, unlike Bukkit's fuller interface.
 */
public interface CreatureSpawner {
	EntityType getSpawnedType();
}
