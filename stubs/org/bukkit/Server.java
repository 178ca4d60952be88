// Stand-in for the Minecraft server's API, not the server.
// Its main is the start: it enables the plug-in that plugin.yml names, then reads lines from
// standard input to the end, a player's action each:
//   <player> at <world> <x> <y> <z> [<yaw> <pitch>]   joins there, or moves there (loading the world)
//   <player> grant <permission>
//   <player> /<command> [<args>...]                   runs the plug-in's command as that player
//   <player> click <slot>                             clicks that slot of the menu the player has open
package org.bukkit;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final Map<String, World> worlds = new HashMap<>();
    private final Map<String, Command> commands = new HashMap<>();
    private final Map<String, Player> players = new HashMap<>();
    private final PluginManager pluginManager = new PluginManager();

    /** The world of that name, loaded once a player has been in it, else null. A null name throws. */
    public World getWorld(String name) {
        return worlds.get(Objects.requireNonNull(name));
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Command getPluginCommand(String name) {
        return commands.get(name);
    }

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        Server server = new Server();
        Bukkit.server = server;
        Map<String, Object> pluginYml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        for (Object name : ((Map<?, ?>) pluginYml.get("commands")).keySet()) {
            server.commands.put(name.toString(), new Command());
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) pluginYml.get("main")).newInstance();
        plugin.onEnable();

        BufferedReader lines = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = lines.readLine()) != null; ) {
            server.act(line.trim().split("\\s+"));
        }
    }

    private void act(String[] words) throws Exception {
        Player player = players.get(words[0]);
        if (words[1].equals("at")) {
            Location location = new Location(worlds.computeIfAbsent(words[2], World::new), Double.parseDouble(words[3]),
                    Double.parseDouble(words[4]), Double.parseDouble(words[5]));
            if (words.length > 7) {
                location.setYaw(Float.parseFloat(words[6]));
                location.setPitch(Float.parseFloat(words[7]));
            }
            if (player == null) {
                players.put(words[0], new Player(words[0], location));
            } else {
                player.teleport(location);
            }
        } else if (words[1].equals("grant")) {
            player.addPermission(words[2]);
        } else if (words[1].equals("click")) {
            Inventory menu = player.getOpenInventory();
            int slot = Integer.parseInt(words[2]);
            InventoryClickEvent event = new InventoryClickEvent(player, menu, slot);
            pluginManager.callEvent(event);
            if (!event.isCancelled() && menu.getItem(slot) != null) {
                System.out.println(words[0] + " takes " + menu.getItem(slot));
                menu.setItem(slot, null);
            }
        } else {
            String label = words[1].substring(1);
            commands.get(label).execute(player, label, Arrays.copyOfRange(words, 2, words.length));
        }
    }
}
