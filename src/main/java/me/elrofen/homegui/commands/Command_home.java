/*
 * Executor for /home: a player holding homegui.home gets the menu from HomeMenu, and a player
 * lacking it gets the configured refusal text.
 */
package me.elrofen.homegui.commands;

import me.elrofen.homegui.api.ConfigMessages;
import me.elrofen.homegui.api.HomeMenu;
import me.elrofen.homegui.main.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command_home implements CommandExecutor {

    private main plugin;

    public Command_home(main plugin){
        this.plugin = plugin;
    }

    /**
     * Opens the home menu for a player with homegui.home; other senders get nothing.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
        if(sender instanceof Player){
            Player p = (Player) sender;
            if(p.hasPermission("homegui.home")){
                HomeMenu.showMenu(p);
            }else {
                p.sendMessage(ConfigMessages.noPermission);
            }
        }
        // Returns true even when nothing ran, so the server never answers with the command's usage
        // text from plugin.yml.
        return true;
    }
}
