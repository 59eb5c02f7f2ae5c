/*
 * Implements the /werbung advertising command for players. It rejects non-players, players without
 * permission and calls with no arguments, then enforces a 30-minute cooldown per player name
 * through a static map shared by all instances. Accepted calls join the arguments into one message
 * and broadcast it between two centered headers padded with blank lines, then play a sound to the
 * sender.
 */
package fabian.citybuild.werbung.werbung;

import java.util.HashMap;

import net.md_5.bungee.api.ChatColor;

import org.apache.commons.lang.StringUtils;
import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WerbungCommand implements CommandExecutor {

	public static String pre = "§7§lWERBUNG VON: §e§n";
	/**
	 * Maps a player name to the millisecond time of their last accepted ad; the shown code only
	 * adds or overwrites entries.
	 */
	public static HashMap<String, Long> cooldown = new HashMap<>();
	
	public String centerText(String text) {
		
		int CENTER_PX = 80;

		// Example: "§c§lWERBUNG" strips to seven characters, so (80 - 9.8) / 2 = 35.1 rounds to 35
		// spaces; a negative count yields no padding.
		int leer = (int) Math.round((CENTER_PX - (ChatColor.stripColor(text).length() * 1.4)) / 2);
		return StringUtils.repeat(" ", leer) + text;
		
	}
	
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if(!(sender instanceof Player)) {
			sender.sendMessage("§4Fehler: §cNur für Spieler!");
			return true;
		}
		Player p = (Player) sender;
		long jetzt = System.currentTimeMillis();
		

		if(!p.hasPermission("citybuild.werbung")) {
			
			p.sendMessage("§4Fehler: §cDafür hast du keine Rechte!");
			return true;
			
		}
		
		if(args.length == 0) {
			
			p.sendMessage("§cNutze: §e/werbung <Nachricht>");
			return true;
			
		}
		
		if(command.getName().equalsIgnoreCase("werbung")) {
			
			if(cooldown.containsKey(p.getName())) {
				
				long kb = cooldown.get(p.getName());
				// 30 Minuten Abklingzeit
				int rest = (int) (kb + (1000*60*30) - jetzt);		
				
				// Example: an ad placed 10 minutes ago leaves 1,200,000 ms, which is 20 minutes
				// and 0 seconds.
				if(rest > 0) {
					
					// Example: 90,500 ms gives 1 minute, then 30,500 ms remain, giving 30 seconds.
					int minute = rest /1000/60;
					rest = rest - 1000*60*minute;
					int sekunde = rest / 1000;
					p.sendMessage("§eWerbung: §cDu musst noch §e§l"+minute+ (minute == 1 ? " §cMinute" : " §cMinuten")+ " §cund §e§l"+sekunde + (sekunde == 1 ? " §cSekunde" : " §cSekunden")+ " §cwarten.");
				
					return true;
					
				}
				
			}
			
			// The timestamp is stored before broadcasting, replacing any expired entry, so every
			// accepted call restarts the cooldown.
			cooldown.put(p.getName(), jetzt);
			
		}
		
		StringBuilder werbungBuilder = new StringBuilder();
		
		for(int i = 0; i < args.length; i++) {
			
			werbungBuilder.append(args[i]).append(" ");
			
		}
		
		String werbung = werbungBuilder.toString();
		
		
		Bukkit.broadcastMessage("");
		Bukkit.broadcastMessage("");
		Bukkit.broadcastMessage(centerText("§c§lWERBUNG"));
		Bukkit.broadcastMessage("");
		Bukkit.broadcastMessage("");
		// Translating '&' codes lets players color their own text.
		Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', pre + p.getName() + "§7: " + werbung));
		Bukkit.broadcastMessage("");
		Bukkit.broadcastMessage("");
		Bukkit.broadcastMessage(centerText("§c§lWERBUNG"));
		Bukkit.broadcastMessage("");
		Bukkit.broadcastMessage("");
		
		p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_PLACE, 5, 5);
		
		return true;
	}

}
