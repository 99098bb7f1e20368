/*
 * Holds the plugin's MOTD list in memory. The constructor loads the "motds" string list from the
 * plugin config, turning '&' codes and "<n>" markers into colour characters and line breaks.
 * Commands and the ping listener then read and change that list, and save converts it back and
 * writes it to disk. The static get() reaches the instance owned by the plugin.
 */
package com.belvatro.motdrotations.configuration;

import com.belvatro.motdrotations.Motd;
import com.belvatro.motdrotations.util.StringUtil;
import com.google.common.collect.Lists;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;

public class ConfigurationM {
	
	private final FileConfiguration config;
	
	private List<String> motds;

	public ConfigurationM(Motd plugin) {
		config = plugin.getConfig();
		// Copying defaults and saving writes the bundled default keys into the file before the
		// list is read.
		config.options().copyDefaults(true);
		plugin.saveConfig();
		populate();
	}
	
	private void populate() {
		motds = Lists.newArrayList();
		for (String string : config.getStringList("motds")) {
			motds.add(StringUtil.format(string));
		}
	}
	
	// writes the motds back in their config form ('&' colour codes, "<n>" line breaks) and saves
	public void save(final Motd plugin) {
		List<String> motds = Lists.newArrayList();
		for (String string : getMotds()) {
			motds.add(string.replace(ChatColor.COLOR_CHAR, '&').replace("\n", "<n>"));
		}
		config.set("motds", motds);
		plugin.saveConfig();
	}
	
	public List<String> getMotds() { return motds; }
	
	public String getMotd(int index) {
		return getMotds().get(index);
	}
	
	public void addMotd(String motd) { getMotds().add(motd); }
	
	public void delMotd(int index) { getMotds().remove(index); }
	
	public boolean hasMotd(int index) { if (getMotds().size() - 1 >= index) return true; return false; }

	public static ConfigurationM get() {
		return Motd.get().getConfigM();
	}

	public static ConfigurationM create(final Motd plugin) {
		return new ConfigurationM(plugin);
	}
	
	
	
}
