/*
 * Stores and reads per-player home locations in plugins/HomeGUI/homes.yml, keyed by the player's
 * UUID and a slot number. Both methods share one static configuration loaded when the class is
 * first used. setHome changes it in memory and writes the whole file, so getHome sees new homes at
 * once without reloading.
 */
package me.elrofen.homegui.api;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class ConfigHomeManager {

    static File file = new File("plugins/HomeGUI", "homes.yml");
    /**
     * Loaded once, so edits to homes.yml on disk while the server runs are not picked up and are
     * overwritten by the next setHome save.
     */
    static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

    /**
     * Keys follow "<uuid>.<slot>.<field>", e.g. slot 2's X is "<uuid>.2.PosX". Any exception,
     * or a world that is not loaded, yields null, which callers treat as an empty slot.
     */
    public static Location getHome(Player p, int platz){
        try {
            String world = cfg.getString(p.getUniqueId() + "." + platz + ".world");
            double x = cfg.getDouble(p.getUniqueId() + "." + platz + ".PosX");
            double y = cfg.getDouble(p.getUniqueId() + "." + platz + ".PosY");
            double z = cfg.getDouble(p.getUniqueId() + "." + platz + ".PosZ");
            // Yaw and pitch are saved as doubles by setHome and narrowed back to float here.
            float yaw = (float) cfg.getDouble(p.getUniqueId() + "." + platz + ".PosYaw");
            float pitch = (float) cfg.getDouble(p.getUniqueId() + "." + platz + ".PosPitch");

            Location loc = new Location(Bukkit.getWorld(world), x, y, z);
            if (loc.getWorld() == null) return null;
            loc.setPitch(pitch);
            loc.setYaw(yaw);

            return loc;
        }catch (Exception e ){
            return null;
        }
    }

    /**
     * Overwrites the given slot with the player's current world name and position, leaving other
     * slots and players untouched.
     */
    public static void setHome(Player p, int platz){
        String world = p.getWorld().getName();
        double x = p.getLocation().getX();
        double y = p.getLocation().getY();
        double z = p.getLocation().getZ();
        double yaw = p.getLocation().getYaw();
        double pitch = p.getLocation().getPitch();


        cfg.set(p.getUniqueId() + "." + platz + ".world", world);
        cfg.set(p.getUniqueId() + "." + platz + ".PosX", x);
        cfg.set(p.getUniqueId() + "." + platz + ".PosY", y);
        cfg.set(p.getUniqueId() + "." + platz + ".PosZ", z);
        cfg.set(p.getUniqueId() + "." + platz + ".PosYaw", yaw);
        cfg.set(p.getUniqueId() + "." + platz + ".PosPitch", pitch);

        try {
            cfg.save(file);
        } catch (IOException e) {e.printStackTrace();}
    }
}
