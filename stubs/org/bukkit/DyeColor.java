// Stand-in for the Minecraft server's API, not the server.
package org.bukkit;

public enum DyeColor {
    BLACK(15), BLUE(11);

    private final byte data;

    DyeColor(int data) {
        this.data = (byte) data;
    }

    public byte getData() {
        return data;
    }
}
