/*
 * Rotates the server-list MOTD for each client. pings keeps the last index shown to each address,
 * and onPing moves it on by one per ping and sets that entry of the configured list on the event.
 */
package com.belvatro.motdrotations.listener;

import com.belvatro.motdrotations.configuration.ConfigurationM;
import com.google.common.collect.Maps;

import java.net.InetAddress;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class ListenerPing implements Listener {
	
	private Map<InetAddress, Integer> pings = Maps.newHashMap();
	
	public ListenerPing() {
		
	}
	
	public Map<InetAddress, Integer> getPings() {
		return pings;
	}
	
	// each address is shown the next motd in the list on every ping, wrapping around
	@EventHandler
	public void onPing(ServerListPingEvent event) {
		if (ConfigurationM.get().getMotds().isEmpty()) {
			return;
		}
		InetAddress address = event.getAddress();
		int value = 0;
		if (!getPings().containsKey(address)) {
			getPings().put(address, value);
		} else {
			// With three MOTDs an address sees 0, 1, 2, 0. An index left too large after a
			// deletion also restarts at 0.
			value = getPings().get(address) + 1;
			if (value >= ConfigurationM.get().getMotds().size()) {
				value = 0;
			}
			getPings().replace(address, value);
		}
		event.setMotd(ConfigurationM.get().getMotd(value));
	}

	public static ListenerPing create() {
		return new ListenerPing();
	}
	
	
}
