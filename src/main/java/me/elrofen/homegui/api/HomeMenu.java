/*
 * Builds the two hopper menus the listener reacts to: one for teleporting to a home and one for
 * choosing which home slot to overwrite. Each shows three home items, with lore listing the stored
 * world and block coordinates taken from ConfigHomeManager.getHome, and a paper item in the last
 * slot. The titles and item names are the exact strings InventoryListener compares, so changing
 * one here requires changing it there.
 */
package me.elrofen.homegui.api;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class HomeMenu {


    public static void showMenu(Player p){
        // A hopper has five slots, 0 to 4, and the title identifies this menu to the click
        // listener.
        Inventory inv = Bukkit.createInventory(p, InventoryType.HOPPER, "§9Homes");

        ItemStack item = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.BLACK.getData());
        // Filling slot 3 first makes the addItem calls below land in slots 0, 1 and 2, so home i
        // sits at slot i-1.
        inv.setItem(3, item);

        for(int i = 1; i < 4; i++){
            ItemStack homeItem = new ItemStack(Material.HARD_CLAY);
            ItemMeta homeMeta = homeItem.getItemMeta();
            // For i = 2 this yields "§aHome §7(§92§7)", the name the listener matches for slot 2.
            homeMeta.setDisplayName("§aHome §7(§9" + i + "§7)");

            // Null means no usable stored home, so the item gets no lore. Each lore line reloads
            // the location from the shared configuration.
            if(ConfigHomeManager.getHome(p, i) != null){
                ArrayList<String> lore = new ArrayList<>();
                lore.add("§9coordinates:");
                lore.add("§1Welt : §7\"§a" + ConfigHomeManager.getHome(p, i).getWorld().getName() + "§7\"");
                lore.add("§1X      : §7\"§a" + ConfigHomeManager.getHome(p, i).getBlockX() + "§7\"");
                lore.add("§1Y      : §7\"§a" + ConfigHomeManager.getHome(p, i).getBlockY() + "§7\"");
                lore.add("§1Z      : §7\"§a" + ConfigHomeManager.getHome(p, i).getBlockZ() + "§7\"");
                homeMeta.setLore(lore);
            }

            homeItem.setItemMeta(homeMeta);
            inv.addItem(homeItem);
        }

        ItemStack paper = new ItemStack(Material.PAPER);
        ItemMeta paperMeta = paper.getItemMeta();
        paperMeta.setDisplayName("§aSetHome");
        paper.setItemMeta(paperMeta);
        inv.setItem(4, paper);

        p.openInventory(inv);
    }

    public static void showSetHomeMenu(Player p){
        Inventory inv = Bukkit.createInventory(p, InventoryType.HOPPER, "§aSelect §9Home");

        ItemStack item = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.BLACK.getData());
        inv.setItem(3, item);

        for(int i = 1; i < 4; i++){
            // The blue data value marks the items of the selection menu, but the listener goes by
            // title and name, not colour.
            ItemStack homeItem = new ItemStack(Material.HARD_CLAY, 1, DyeColor.BLUE.getData());
            ItemMeta homeMeta = homeItem.getItemMeta();
            homeMeta.setDisplayName("§aHome §7(§9" + i + "§7)");
            if(ConfigHomeManager.getHome(p, i) != null){
                ArrayList<String> lore = new ArrayList<>();
                lore.add("§9coordinates:");
                lore.add("§1Welt : §7\"§a" + ConfigHomeManager.getHome(p, i).getWorld().getName() + "§7\"");
                lore.add("§1X      : §7\"§a" + ConfigHomeManager.getHome(p, i).getBlockX() + "§7\"");
                lore.add("§1Y      : §7\"§a" + ConfigHomeManager.getHome(p, i).getBlockY() + "§7\"");
                lore.add("§1Z      : §7\"§a" + ConfigHomeManager.getHome(p, i).getBlockZ() + "§7\"");
                homeMeta.setLore(lore);
            }

            homeItem.setItemMeta(homeMeta);
            inv.addItem(homeItem);
        }

        ItemStack paper = new ItemStack(Material.PAPER);
        ItemMeta paperMeta = paper.getItemMeta();
        paperMeta.setDisplayName("§cCancel");
        paper.setItemMeta(paperMeta);
        inv.setItem(4, paper);

        p.openInventory(inv);
    }



}
