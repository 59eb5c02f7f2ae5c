// Stand-in for the Minecraft server's API.
package org.bukkit.command;

import java.util.Arrays;

public class CommandSender {

	private final String name;
	private final String[] permissions;

	public CommandSender(String name, String... permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		return Arrays.asList(permissions).contains(permission);
	}

	public void sendMessage(String message) {
		// Prints a bracketed name prefix to standard output instead of sending chat.
		System.out.println("[" + name + "] " + message);
	}
}
