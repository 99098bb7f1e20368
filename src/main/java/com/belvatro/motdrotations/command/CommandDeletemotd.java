/*
 * Handles deletemotd: parses the first argument as a 1-based index, reports it, and removes that
 * MOTD from the in-memory list.
 */
package com.belvatro.motdrotations.command;

import com.belvatro.motdrotations.configuration.ConfigurationM;

import org.bukkit.ChatColor;

public class CommandDeletemotd extends MCommand {

	public CommandDeletemotd() {
		super(true);
	}

	@Override
	protected boolean dispatch() {
		int value;
		try {
			value = Integer.parseInt(super.getArg(0));
		} catch (NumberFormatException exception) {
			// A non-numeric argument returns false, so Bukkit shows the command's usage message.
			return false;
		}
		// the command takes a 1-based index
		value--;
		if (!ConfigurationM.get().hasMotd(value) || value < 0) {
			super.getSender().sendMessage(ChatColor.RED + "The specified motd index does not exist!"); return true;
		}
		super.getSender().sendMessage(ChatColor.GREEN + "Deleted motd at " +(value + 1));
		ConfigurationM.get().delMotd(value);
		return true;
	}

	
}
