// Stand-in for a Minecraft server: loads the plug-in in plugins/, runs each line of standard input
// as a command, and answers each connection to a loopback port as a server list ping.
package org.bukkit;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	private final File plugins;

	private final Map<String, Command> commands = new HashMap<>();

	private JavaPlugin plugin;

	public Server(File plugins) {
		this.plugins = plugins;
		Bukkit.manager = new PluginManager();
	}

	public void load(URL source) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { source }, Server.class.getClassLoader());
		Map<String, Object> description = FileConfiguration.read(loader.findResource("plugin.yml"));
		((Map<String, Map<String, String>>) description.get("commands"))
				.forEach((name, command) -> commands.put(name, new Command(name, command.get("usage"))));
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
		plugin.init(new FileConfiguration(new File(plugins, description.get("name") + "/config.yml"),
				FileConfiguration.read(loader.findResource("config.yml"))), commands);
		plugin.onLoad();
		plugin.onEnable();
	}

	public synchronized void dispatch(String line, CommandSender sender) {
		String[] words = line.trim().split(" +");
		Command command = commands.get(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command: " + words[0]);
		} else {
			command.execute(sender, Arrays.copyOfRange(words, 1, words.length));
		}
	}

	public synchronized String ping(InetAddress address) throws ReflectiveOperationException {
		// Always starts from this fixed text; a real server starts from its configured motd.
		ServerListPingEvent event = new ServerListPingEvent(address, "A Minecraft Server");
		Bukkit.getPluginManager().callEvent(event);
		return event.getMotd();
	}

	public void stop() {
		// Only calls onDisable; Bukkit also unregisters the plug-in's listeners when disabling it.
		plugin.onDisable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		server.load(server.plugins.listFiles((folder, name) -> name.endsWith(".jar"))[0].toURI().toURL());
		ServerSocket socket = new ServerSocket(Integer.getInteger("server.port", 25565), 50, InetAddress.getLoopbackAddress());
		Thread pings = new Thread(() -> {
			while (!socket.isClosed()) {
				try (Socket client = socket.accept()) {
					// Replies with the motd as one text line, not the Minecraft status protocol.
					client.getOutputStream().write((server.ping(client.getInetAddress()) + "\n").getBytes());
				} catch (Exception exception) {
					// the socket is closed on stop
				}
			}
		});
		pings.setDaemon(true);
		pings.start();
		Scanner console = new Scanner(System.in);
		for (String line; console.hasNextLine() && !(line = console.nextLine()).equals("stop");) {
			server.dispatch(line, System.out::println);
		}
		server.stop();
		socket.close();
	}
}
