// Stand-in for the Minecraft server's API, not the server.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;

public class JavaPlugin {

    public Server getServer() {
        return Bukkit.getServer();
    }

    /** The command plugin.yml declares under this name, or null. */
    public Command getCommand(String name) {
        return getServer().getPluginCommand(name);
    }

    public void onEnable() {
    }
}
