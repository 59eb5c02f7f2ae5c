/*
 * Registers the werbung command executor when the plugin is enabled, then prints three colored
 * startup lines to the server console.
 */
package fabian.citybuild.werbung.main;

import fabian.citybuild.werbung.werbung.WerbungCommand;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
	public void onEnable() {
		
		// The command must be declared in the plugin's descriptor, otherwise getCommand returns
		// null here.
		getCommand("werbung").setExecutor(new WerbungCommand());
		
		Bukkit.getConsoleSender().sendMessage("§aDas §cCityBuild-Werbung §aPlugin wurde erfolgreich geladen!");
		Bukkit.getConsoleSender().sendMessage("§4Das Plugin wurde von §eBauMeister42 §4geschrieben");
		Bukkit.getConsoleSender().sendMessage("§eBei Fragen stehe ich dir zur verfuegung.");
		
	}

}
