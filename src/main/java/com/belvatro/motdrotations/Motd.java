/*
 * Plugin entry point: onLoad publishes the instance through a static field, onEnable loads the
 * configured MOTD list and then registers the ping listener and the three command executors, and
 * onDisable writes the list back to the config file. Other classes reach the loaded configuration
 * through get() and getConfigM(), so they rely on onEnable having run first.
 */
package com.belvatro.motdrotations;

import com.belvatro.motdrotations.command.CommandAddmotd;
import com.belvatro.motdrotations.command.CommandDeletemotd;
import com.belvatro.motdrotations.command.CommandListmotds;
import com.belvatro.motdrotations.configuration.ConfigurationM;
import com.belvatro.motdrotations.listener.ListenerPing;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Motd extends JavaPlugin {
	
	private static Motd instance;
	
	private ConfigurationM config;
	
	public Motd() {
		
	}

	public static Motd get() {
		return instance;
	}
	
	public ConfigurationM getConfigM() {
		return get().config;
	}

	@Override
	public void onLoad() {
		instance = this;
	}
	
	@Override
	public void onEnable() {
		get().config = ConfigurationM.create(get());
		// With no MOTDs there is nothing to rotate, so the listener and commands are never
		// registered.
		if (get().config.getMotds().isEmpty()) {
			Bukkit.getLogger().warning("MOTD ROTATIONS LIST IS EMPTY. ABORTING MOTD ROTATION STARTUP.");
			return;
		}
		Bukkit.getPluginManager().registerEvents(ListenerPing.create(), get());
		
		get().getCommand("addmotd").setExecutor(new CommandAddmotd());
		get().getCommand("deletemotd").setExecutor(new CommandDeletemotd());
		get().getCommand("listmotds").setExecutor(new CommandListmotds());
	}

	@Override
	public void onDisable() {
		get().getConfigM().save(get());
		
		instance = null;
	}
}
