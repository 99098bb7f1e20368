/*
 * Shared base for the plugin's command executors: onCommand stores the sender and arguments in
 * fields, then calls the subclass's dispatch, which reads them through the getters. Commands built
 * with enforceArgs true return false when called without arguments, before dispatch runs.
 */
package com.belvatro.motdrotations.command;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public abstract class MCommand implements CommandExecutor {

	private final boolean enforceHasArgs;
	
	private CommandSender sender;
	
	private String[] args;
	
	public MCommand(boolean enforceArgs) {
		this.enforceHasArgs = enforceArgs;
	}
	
	protected boolean getEnforceArgs() {
		return enforceHasArgs;
	}
	
	protected CommandSender getSender() {
		return sender;
	}
	
	protected String[] getArgs() {
		return args;
	}
	
	protected String getArg(int index) {
		if (getArgs().length >= index) {
			return getArgs()[index];
		}
		return null;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (args.length <= 0) {
			if (getEnforceArgs()) {
				return false;
			}
		}
		this.sender = sender;
		this.args = args;
		return dispatch();
	}
	
	protected abstract boolean dispatch();
}
