/*
 * Drives the MotdRotations plug-in through the stub Server: start loads target/classes over a
 * fresh temporary plugins folder, run collects every reply to one command line, and ping returns
 * the motd one address sees. Tests read or seed MotdRotations/config.yml between a stop and a new
 * start.
 */
package com.belvatro.motdrotations;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MotdTest {

	private static final String FIRST = "\u00a7aWelcome to the server!", SECOND = "\u00a76Have fun\n\u00a7eand play fair";

	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	private Server server;

	private void start() throws Exception {
		server = new Server(plugins.getRoot());
		server.load(new File("target/classes").toURI().toURL());
	}

	@After
	public void stop() {
		if (Motd.get() != null) {
			server.stop();
		}
	}

	private Path config() {
		return plugins.getRoot().toPath().resolve("MotdRotations/config.yml");
	}

	private List<String> run(String line) {
		List<String> messages = new ArrayList<>();
		// Collects every reply in order, usage lines included.
		server.dispatch(line, messages::add);
		return messages;
	}

	private String ping(String address) throws Exception {
		return server.ping(InetAddress.getByName(address));
	}

	@Test
	public void startWritesTheDefaultsAndAnEmptyListAbortsIt() throws Exception {
		start();
		assertEquals(Files.readString(Path.of("src/main/resources/config.yml")), Files.readString(config()));
		server.stop();
		Files.writeString(config(), "motds: []");
		start();
		// An empty list leaves the server's own fixed motd in place.
		assertEquals("A Minecraft Server", ping("127.0.0.1"));
		assertEquals(List.of("/listmotds"), run("listmotds"));
	}

	@Test
	public void eachAddressSeesTheNextMotdWrappingRound() throws Exception {
		start();
		assertEquals(List.of(FIRST, SECOND, FIRST, FIRST, SECOND),
				List.of(ping("127.0.0.1"), ping("127.0.0.1"), ping("127.0.0.2"), ping("127.0.0.1"), ping("127.0.0.2")));
	}

	@Test
	public void addmotdTurnsCodesAndBreaksIntoRealOnes() throws Exception {
		start();
		assertEquals(List.of("/addmotd <motd>"), run("addmotd"));
		run("addmotd &cRed & <n>more");
		assertEquals("\u00a7cRed & \nmore", Motd.get().getConfigM().getMotd(2));
	}

	@Test
	public void deletemotdTakesAOneBasedIndex() throws Exception {
		start();
		assertEquals(List.of("/deletemotd <index>"), run("deletemotd x"));
		// Both 0 and 3 fall outside two entries and get the same reply.
		assertEquals(run("deletemotd 0"), run("deletemotd 3"));
		assertEquals(List.of("\u00a7aDeleted motd at 1"), run("deletemotd 1"));
		assertEquals(List.of(SECOND), Motd.get().getConfigM().getMotds());
	}

	@Test
	public void listmotdsNumbersThem() throws Exception {
		start();
		assertEquals(List.of("\u00a76All Motds:", "\u00a7e1. \u00a7r" + FIRST, "\u00a7e2. \u00a7r" + SECOND), run("listmotds"));
	}

	@Test
	public void stopWritesTheListBackInConfigForm() throws Exception {
		start();
		run("addmotd &cRed<n>line");
		server.stop();
		// The fourth line holds the new entry untranslated, so the restart translates it again.
		assertEquals("- '&cRed<n>line'", Files.readAllLines(config()).get(3));
		start();
		assertEquals("\u00a7cRed\nline", Motd.get().getConfigM().getMotd(2));
	}
}
