/*
 * Handles listmotds: sends a header, then each MOTD prefixed by its 1-based position, the same
 * numbering deletemotd accepts.
 */
package com.belvatro.motdrotations.command;

import com.belvatro.motdrotations.configuration.ConfigurationM;

import org.bukkit.ChatColor;

public class CommandListmotds extends MCommand {

	public CommandListmotds() {
		super(false);
	}

	@Override
	protected boolean dispatch() {
		super.getSender().sendMessage(ChatColor.GOLD + "All Motds:");
		int index = 0;
		for (String string : ConfigurationM.get().getMotds()) {
			// The counter goes up before sending, so the first entry is numbered 1.
			index++;
			super.getSender().sendMessage(ChatColor.YELLOW + "" + index + ". " + ChatColor.RESET + string);
		}
		return true;
	}

	
}
