// Stand-in for the Minecraft server's API, not the server.
package org.bukkit.inventory;

import org.bukkit.event.inventory.InventoryType;

public class Inventory {
    private final InventoryType type;
    private final String name;
    private final ItemStack[] slots;

    public Inventory(InventoryType type, String name) {
        this.type = type;
        this.name = name;
        this.slots = new ItemStack[type.getDefaultSize()];
    }

    public InventoryType getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public ItemStack getItem(int slot) {
        return slots[slot];
    }

    public void setItem(int slot, ItemStack item) {
        slots[slot] = item;
    }

    /** Puts each item into the first empty slot. */
    public void addItem(ItemStack... items) {
        // Unlike Bukkit, nothing stacks onto similar items and no leftovers come back; an item
        // that finds no empty slot is dropped.
        for (ItemStack item : items) {
            for (int i = 0; i < slots.length; i++) {
                if (slots[i] == null) {
                    slots[i] = item;
                    break;
                }
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(name);
        for (int i = 0; i < slots.length; i++) {
            text.append(" | ").append(i).append(' ').append(slots[i]);
        }
        return text.toString();
    }
}
