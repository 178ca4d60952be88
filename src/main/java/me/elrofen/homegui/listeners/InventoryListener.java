/*
 * Handles clicks in the two home menus, telling them apart by hopper type and title. In the Homes
 * menu, a click on a home item teleports the player to that slot if a home is stored, and the
 * SetHome paper opens the selection menu. In the selection menu, a click on a home item saves the
 * player's position into that slot and closes the inventory. Clicks in both menus are cancelled so
 * items cannot be taken.
 */
package me.elrofen.homegui.listeners;

import me.elrofen.homegui.api.ConfigHomeManager;
import me.elrofen.homegui.api.ConfigMessages;
import me.elrofen.homegui.api.HomeMenu;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;

public class InventoryListener implements Listener {

    @EventHandler
    public void onItemClick(InventoryClickEvent e){
        try {
            if(e.getClickedInventory().getType() == InventoryType.HOPPER){
                if (e.getClickedInventory().getName().equalsIgnoreCase("§9Homes")){
                    // Cancelled before the name checks, so the click stays cancelled even if a
                    // check below throws on an item without meta.
                    e.setCancelled(true);
                    if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aHome §7(§91§7)")){
                        Player p = (Player) e.getWhoClicked();

                        // An empty or unresolvable slot does nothing: no teleport and no message.
                        if(ConfigHomeManager.getHome(p, 1) != null){
                            p.teleport(ConfigHomeManager.getHome(p, 1));
                            p.sendMessage(ConfigMessages.homeTel);
                        }
                    }
                    if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aHome §7(§92§7)")){
                        Player p = (Player) e.getWhoClicked();

                        if(ConfigHomeManager.getHome(p, 2) != null){
                            p.teleport(ConfigHomeManager.getHome(p, 2));
                            p.sendMessage(ConfigMessages.homeTel);
                        }
                    }
                    if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aHome §7(§93§7)")){
                        Player p = (Player) e.getWhoClicked();

                        if(ConfigHomeManager.getHome(p, 3) != null){
                            p.teleport(ConfigHomeManager.getHome(p, 3));
                            p.sendMessage(ConfigMessages.homeTel);
                        }
                    }


                    // Opens the selection menu over this one, and its title sends later clicks to
                    // the block below.
                    if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aSetHome")){
                        Player p = (Player) e.getWhoClicked();
                        HomeMenu.showSetHomeMenu(p);
                    }

                }

                // This is not an else branch, but the two titles differ, so at most one block runs
                // per click.
                if (e.getClickedInventory().getName().equalsIgnoreCase("§aSelect §9Home")){
                    e.setCancelled(true);

                    if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aHome §7(§91§7)")){
                        Player p = (Player) e.getWhoClicked();
                        // Saves the current position into slot 1, replacing any home there.
                        ConfigHomeManager.setHome(p, 1);
                        p.sendMessage(ConfigMessages.homeSet);
                        e.getWhoClicked().closeInventory();
                    }
                    if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aHome §7(§92§7)")){
                        Player p = (Player) e.getWhoClicked();
                        ConfigHomeManager.setHome(p, 2);
                        p.sendMessage(ConfigMessages.homeSet);
                        e.getWhoClicked().closeInventory();
                    }
                    if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aHome §7(§93§7)")){
                        Player p = (Player) e.getWhoClicked();
                        ConfigHomeManager.setHome(p, 3);
                        p.sendMessage(ConfigMessages.homeSet);
                        e.getWhoClicked().closeInventory();
                    }

                    // Cancel closes the menu without saving anything.
                    if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cCancel")){
                        e.getWhoClicked().closeInventory();

                    }
                }
            }
        }catch (Exception ex){
            // clicks outside an inventory or on items without meta are ignored
        }
    }
}
