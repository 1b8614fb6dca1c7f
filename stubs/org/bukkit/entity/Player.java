// Bukkit stand-in.
package org.bukkit.entity;

import java.util.Arrays;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String[] word;
	public Player(String word) { this.word = word.split(","); }
	public String getName() { return word[0]; }
	public boolean isOp() { return hasPermission("op"); }
	/**
	 * Only words after the name grant permissions; being op grants none here.
	 */
	public boolean hasPermission(String permission) { return Arrays.asList(word).lastIndexOf(permission) > 0; }
	public void sendMessage(String message) { System.out.println(word[0] + ": " + message); }
}
