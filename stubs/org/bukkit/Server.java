// Bukkit stand-in: enables the plug-in, then takes lines "WHO break MOB" and "WHO COMMAND", WHO: console or a Player word.
package org.bukkit;

import java.util.ArrayList;
import java.util.Scanner;
import net.brivara.plugins.spawnerpreventer.main;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class Server {
	private final ArrayList<Listener> listeners = new ArrayList<>();
	/**
	 * Returns the server itself, unlike Bukkit's separate PluginManager.
	 */
	public Server getPluginManager() { return this; }
	public void registerEvents(Listener listener, Object plugin) { listeners.add(listener); }
	
	public static void main(String[] args) {
		main plugin = new main();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			String[] words = in.nextLine().split(" ");
			if(words[1].equals("break")) {
				BlockBreakEvent event = new BlockBreakEvent(new Block(words[2].equals("STONE") ? null : EntityType.valueOf(words[2])), new Player(words[0]));
				// Calls onBreak directly on each listener, not by @EventHandler lookup as Bukkit
				// does.
				for(Listener listener : plugin.getServer().listeners) ((main) listener).onBreak(event);
				System.out.println(words[2] + (event.cancelled ? " stays" : " broken"));
			} else {
				plugin.onCommand(words[0].equals("console") ? new CommandSender() {} : new Player(words[0]), () -> words[1], words[1], new String[0]);
			}
		}
	}
}
