// Stand-in for the Minecraft server's API, not the server.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;

public final class Bukkit {
    static Server server;

    public static Server getServer() {
        return server;
    }

    public static World getWorld(String name) {
        return server.getWorld(name);
    }

    /**
     * The owner is ignored here; Bukkit makes it the holder.
     */
    public static Inventory createInventory(Player owner, InventoryType type, String title) {
        return new Inventory(type, title);
    }
}
