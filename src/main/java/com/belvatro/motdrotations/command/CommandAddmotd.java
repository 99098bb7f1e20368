/*
 * Handles addmotd by joining every argument with single spaces, turning '&' colour codes and "<n>"
 * line breaks in each into display text. The result is appended to the in-memory MOTD list and
 * echoed back to the sender.
 */
package com.belvatro.motdrotations.command;

import com.belvatro.motdrotations.configuration.ConfigurationM;
import com.belvatro.motdrotations.util.StringUtil;

import org.bukkit.ChatColor;

public class CommandAddmotd extends MCommand {

	public CommandAddmotd() {
		super(true);
	}

	@Override
	protected boolean dispatch() {
		StringBuilder builder = new StringBuilder();
		for (int x = 0;x < getArgs().length;x++) {
			// separate the words with spaces, none after the last one
			builder.append(StringUtil.format(getArg(x)) + (getArgs().length - 1 > x ? " " : ""));
		}
		String value = builder.toString();
		ConfigurationM.get().addMotd(value);
		super.getSender().sendMessage(ChatColor.GREEN + "Successfully added: ");
		super.getSender().sendMessage(value);
		return true;
	}
}
