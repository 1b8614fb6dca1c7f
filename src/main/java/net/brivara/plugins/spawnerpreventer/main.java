/*
 * Stops players from breaking mob spawners unless the config or a permission allows it. Each
 * spawner break reads the spawner's entity type, checks a per-type bypass permission (and operator
 * status when opbypass is not "false") and cancels the break when that type's canbreak entry is
 * "false". Player messages come from config strings with placeholder tokens replaced, and the
 * spreload command re-reads the config file.
 */
package net.brivara.plugins.spawnerpreventer;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener {
	
	public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);
		// Copying defaults and then saving writes any bundled default keys into the config file,
		// so the keys read below exist.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	
	public void sendBreakMsg(Player player, String configLocation, String type) {
		// Any failure, such as a missing key that leaves msg null, is swallowed and no message is
		// sent.
		try {
			String msg = getConfig().getString(configLocation);
			// Tokens and replacements pair by index; for player Alex, "&c{player}" becomes
			// "§cAlex".
			String[] tokens = {"&", "{player}", "{apostrophe}", "{comma}", "{type}"};
			String[] replacements = {"§", player.getName(), "'", ",", type};
			for(int i = 0; i < tokens.length; i++) {
				msg = msg.replace(tokens[i], replacements[i]);
			}
			player.sendMessage(msg);
		} catch(Exception e) {}
	}
	

	@EventHandler
	public void onBreak(BlockBreakEvent event) {
		Player player = event.getPlayer();
		Block b = event.getBlock();
		if(b.getType() == Material.MOB_SPAWNER) {
			CreatureSpawner cs = (CreatureSpawner) b.getState();
			EntityType type = cs.getSpawnedType();
			// Each type builds a permission such as "sp.bypass.zombie" for ZOMBIE, but only the
			// spawner's own type is acted on.
			for(EntityType entityType : EntityType.values()) {
				String permission = "sp.bypass." + entityType.toString().toLowerCase();
				if(type.equals(entityType)) {
		            if(getConfig().getString("opbypass").equalsIgnoreCase("false")) {
		                if(!player.hasPermission(permission)) {
		                    try {
		                        // If the canbreak entry is missing, the exception is swallowed and
		                        // the break goes ahead.
		                        if(getConfig().getString("canbreak." + entityType.toString().toLowerCase()).equalsIgnoreCase("false")) {
		                            event.setCancelled(true);
		                            sendBreakMsg(player, "messages." + entityType.toString().toLowerCase(), entityType.toString().toLowerCase());
		                        }
		                    } catch(Exception e) {}
		                }
		            } else if(!player.isOp() && !player.hasPermission(permission)) {
		                try {
		                    if(getConfig().getString("canbreak." + entityType.toString().toLowerCase()).equalsIgnoreCase("false")) {
		                        event.setCancelled(true);
		                        sendBreakMsg(player, "messages." + entityType.toString().toLowerCase(), entityType.toString().toLowerCase());
		                }
		            } catch(Exception e) {}
		            }
				}
			}
		}
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(sender instanceof Player) {
			if(cmd.getName().equalsIgnoreCase("spreload")) {
				Player player = (Player) sender;
				if(player.hasPermission("sp.reload")) {
					reloadConfig();
					sendBreakMsg(player, "messages.reloadsuccess", "RELOAD");
				} else {
					sendBreakMsg(player, "messages.configreload", "RELOAD");
				}
			}
		} else {
			if(cmd.getName().equalsIgnoreCase("spreload")) {
				reloadConfig();
				// The console gets the raw config text, with no token replacement.
				getLogger().info(getConfig().getString("messages.reloadsuccess"));
			}
		}
		// Returning true means Bukkit never prints the command's usage text.
		return true;
	}
}
