/*
 * Creates or updates plugins/HomeGUI/config.yml. It loads the file, which is empty if absent,
 * registers a header and default message texts, then saves. Keys already in the file keep their
 * values and missing ones are added.
 */
package me.elrofen.homegui.api;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.FileConfigurationOptions;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigCreator {

    public static void createConfig(){
        File file = new File("plugins/HomeGUI", "config.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);


        FileConfigurationOptions cfgOptions = cfg.options();
        cfgOptions.header("HubEnderPearl #");

        cfg.addDefault("messages.prefix", "&8[&aHome&8]");
        cfg.addDefault("messages.noPermission", "&cYou dont have permission do to that!");
        cfg.addDefault("messages.homeSet", "§aYou have set your new &9Home&a!");
        cfg.addDefault("messages.teleport", "§aWelcome!");


        // Without copyDefaults the addDefault entries stay in memory only and are not written by
        // save.
        cfgOptions.copyDefaults(true);
        cfgOptions.copyHeader(true);

        try {
            cfg.save(file);
        } catch (IOException e) {e.printStackTrace();}
    }
}
