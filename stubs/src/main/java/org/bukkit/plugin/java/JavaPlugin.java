// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {

	private FileConfiguration config;

	private Map<String, Command> commands;

	public void init(FileConfiguration config, Map<String, Command> commands) {
		this.config = config;
		this.commands = commands;
	}

	public FileConfiguration getConfig() {
		// Null until init; Bukkit's getConfig loads the file lazily.
		return config;
	}

	public void saveConfig() {
		config.save();
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	public void onLoad() {
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
