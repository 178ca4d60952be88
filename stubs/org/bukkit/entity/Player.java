// Stand-in for the Minecraft server's API, not the server.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

/** What the player sees is printed, a line each. */
public class Player implements CommandSender {
    private final String name;
    private final Set<String> permissions = new HashSet<>();
    private Location location;
    private Inventory openInventory;

    public Player(String name, Location location) {
        this.name = name;
        this.location = location;
    }

    /** Made from the name, so it stays after a restart. */
    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
    }

    public World getWorld() {
        return location.getWorld();
    }

    public Location getLocation() {
        return location;
    }

    public void addPermission(String permission) {
        permissions.add(permission);
    }

    public boolean hasPermission(String permission) {
        // Only added permissions count here; Bukkit also grants by permission defaults and
        // operator status.
        return permissions.contains(permission);
    }

    public boolean teleport(Location location) {
        this.location = location;
        System.out.println(name + " teleports to " + location);
        return true;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println(name + " reads: " + message);
    }

    public Inventory getOpenInventory() {
        return openInventory;
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        System.out.println(name + " opens " + inventory);
    }

    public void closeInventory() {
        System.out.println(name + " closes " + openInventory.getName());
        openInventory = null;
    }
}
