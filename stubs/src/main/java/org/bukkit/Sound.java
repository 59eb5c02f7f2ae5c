// Stand-in for the Minecraft server's API.
package org.bukkit;

public enum Sound {
	BLOCK_ANVIL_PLACE
}
