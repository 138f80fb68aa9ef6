/*
 * Runs the plugin end to end through the console stub and compares everything printed to standard
 * output with an expected transcript. A local HTTP server on a free port prints each stats
 * request, so the startup report lands in the same transcript. The scripted input then exercises
 * toggling, the cooldown and hiding a player who joins later.
 */
package nl.cyvaren.playerhide;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;

import org.bukkit.Server;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class PlayerHideTest {

	@Test
	public void consoleRunsEveryJob() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out, true, "UTF-8"));
		HttpServer mcstats = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		mcstats.createContext("/", exchange -> {
			System.out.println("MCStats " + exchange.getRequestURI() + " " + new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		mcstats.start();
		System.setProperty("mcstats", "http://localhost:" + mcstats.getAddress().getPort());
		// Each pair is a command then a name, so ann joins with rank use and bob with rank join.
		// Per the expected text, bob's click prints nothing, and ann's clicks hide, show, hit the
		// cooldown, then hide again after six seconds.
		System.setIn(new ByteArrayInputStream("use ann join bob click bob click ann click ann click ann wait 6 click ann join cid".getBytes()));
		Server.main(new String[0]);
		System.setOut(console);
		mcstats.stop(0);
		String hide = "[ann] §6You can't see other Players now!\nann hides ann\nann hides bob\n";
		assertEquals("MCStats /plugin/PlayerHide players=0\n" + hide
				+ "[ann] §6You can see other players again!\nann sees ann\nann sees bob\n"
				+ "[ann] §6Please wait: §75§6 second(s).\n" + hide + "ann hides cid\n", out.toString("UTF-8"));
	}
}
