// Stand-in for the Minecraft server's API.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;

public abstract class JavaPlugin {

	public final Map<String, Command> commands = new HashMap<>();

	/**
	 * This is abstract here, while Bukkit's onEnable has an empty default.
	 */
	public abstract void onEnable();

	public Command getCommand(String name) {
		return commands.get(name);
	}
}
