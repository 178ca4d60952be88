// Stand-in for the Minecraft server's API, not the server.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
    String header;
    boolean copyDefaults;
    boolean copyHeader;

    public void header(String header) {
        this.header = header;
    }

    /** Save writes the defaults of the keys the file lacks. */
    public void copyDefaults(boolean copyDefaults) {
        this.copyDefaults = copyDefaults;
    }

    /** Save writes the header as a comment. */
    public void copyHeader(boolean copyHeader) {
        this.copyHeader = copyHeader;
    }
}
