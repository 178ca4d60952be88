/*
 * Reads config.yml once at class load and builds the chat messages, converting & colour codes to §
 * and prepending the prefix.
 */
package me.elrofen.homegui.api;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigMessages {

    public static String getMessage(String msg){
        try {
            return (String) cfg.get(msg);
        }catch (Exception e){
            return null;
        }
    }

    /**
     * Must stay above the message fields: static fields initialise in text order, and those fields
     * call getMessage, which reads cfg.
     */
    static File file = new File("plugins/HomeGUI", "config.yml");
    static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

    /**
     * A missing key gives null here, and the replaceAll call then throws, failing class loading.
     */
    public static String prefix = getMessage("messages.prefix").replaceAll("&", "§") + " ";
    public static String noPermission = prefix + getMessage("messages.noPermission").replaceAll("&", "§");
    public static String homeSet = prefix + getMessage("messages.homeSet").replaceAll("&", "§");
    public static String homeTel = prefix + getMessage("messages.teleport").replaceAll("&", "§");

}
