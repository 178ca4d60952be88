// Stand-in for the Minecraft server's API, not the server.
package org.bukkit;

public enum Material {
    STAINED_GLASS_PANE, HARD_CLAY, PAPER
}
