// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	/**
	 * A fixed path, unlike Bukkit's per-plugin data folder.
	 */
	private static final Path FILE = Path.of("plugins/SpawnerPreventer/config.yml");
	private final Server server = new Server();
	private Map values;
	
	public JavaPlugin() { reloadConfig(); }
	public Server getServer() { return server; }
	/**
	 * The global logger, unlike Bukkit's per-plugin logger.
	 */
	public Logger getLogger() { return Logger.getGlobal(); }
	public Config getConfig() { return new Config(); }
	
	public void reloadConfig() {
		try { values = new Yaml().load(Files.exists(FILE) ? Files.readString(FILE) : "{}"); } catch(Exception e) { throw new RuntimeException(e); }
	}
	
	public void saveConfig() {
		try { Files.createDirectories(FILE.getParent()); Files.writeString(FILE, new Yaml().dump(values)); } catch(Exception e) { throw new RuntimeException(e); }
	}
	
	private static void merge(Map values, Map<?, ?> defaults) {
		defaults.forEach((key, value) -> { if(values.putIfAbsent(key, value) instanceof Map && value instanceof Map) merge((Map) values.get(key), (Map) value); });
	}
	
	public class Config {
		public Config options() { return this; }
		public void copyDefaults(boolean copy) { if(copy) merge(values, new Yaml().load(JavaPlugin.class.getResourceAsStream("/config.yml"))); }
		public String getString(String path) {
			Object value = values;
			for(String key : path.split("\\.")) value = value instanceof Map ? ((Map) value).get(key) : null;
			return value == null ? null : value.toString();
		}
	}
}
