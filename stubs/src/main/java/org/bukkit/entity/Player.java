// Stand-in for the Minecraft server's API.
package org.bukkit.entity;

import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

	public Player(String name, String... permissions) {
		super(name, permissions);
	}

	public Object getLocation() {
		return this;
	}

	public void playSound(Object location, Sound sound, float volume, float pitch) {
		// Plays nothing and prints the sound name instead.
		sendMessage("Sound: " + sound);
	}
}
