/*
 * Runs the command through Bukkit.main, which loads the plugin, adds one player with the given
 * permissions and executes each input line as a command. starte feeds those lines through
 * System.in and captures what System.out prints. Each test then searches that text for lines
 * prefixed with the sender's bracketed name.
 */
package fabian.citybuild.werbung.werbung;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.Test;

public class WerbungCommandTest {

	/**
	 * The first entry of spieler becomes the player's name and the rest its permissions; System.in
	 * is left replaced afterwards.
	 */
	String starte(String eingabe, String... spieler) throws Exception {
		ByteArrayOutputStream aus = new ByteArrayOutputStream();
		PrintStream alt = System.out;
		System.setIn(new ByteArrayInputStream(eingabe.getBytes()));
		System.setOut(new PrintStream(aus, true, "UTF-8"));
		Bukkit.main(spieler);
		System.setOut(alt);
		return aus.toString("UTF-8");
	}

	@Test
	public void ladenUndWerben() throws Exception {
		// cooldown is a static map shared by all tests, so it is cleared first, or an entry left
		// by abklingzeit could block this broadcast.
		WerbungCommand.cooldown.clear();
		String aus = starte("/werbung Hallo &aWelt\n", "Steve", "citybuild.werbung");
		assertTrue(aus.startsWith("[CONSOLE] §aDas §cCityBuild-Werbung"));
		assertTrue(aus.contains("[Steve] " + String.format("%35s", "") + "§c§lWERBUNG\n"));
		assertTrue(aus.contains("[Steve] §7§lWERBUNG VON: §e§nSteve§7: Hallo §aWelt \n"));
		assertTrue(aus.contains("[Steve] Sound: BLOCK_ANVIL_PLACE"));
	}

	@Test
	public void abklingzeit() throws Exception {
		// 28 Minuten und 1 ms her: knapp eine Sekunde lang 1:59 Rest
		WerbungCommand.cooldown.put("Steve", System.currentTimeMillis() - 28 * 60000 - 1);
		String aus = starte("/werbung nochmal\n", "Steve", "citybuild.werbung");
		assertTrue(aus.contains("§e§l1 §cMinute §cund §e§l59 §cSekunden"));
		assertFalse(aus.contains("WERBUNG"));
		WerbungCommand.cooldown.put("Steve", System.currentTimeMillis() - 30 * 60000);
		assertTrue(starte("/werbung nochmal\n", "Steve", "citybuild.werbung").contains("WERBUNG VON"));
	}

	@Test
	public void verweigern() throws Exception {
		// The first run lacks the permission, and the second has it but gives no message text.
		String aus = starte("/werbung Hallo\n", "Alex") + starte("/werbung\n", "Alex", "citybuild.werbung");
		assertTrue(aus.contains("[Alex] §4Fehler: §cDafür hast du keine Rechte!"));
		assertTrue(aus.contains("[Alex] §cNutze: §e/werbung <Nachricht>"));
		assertFalse(aus.contains("WERBUNG"));
	}
}
