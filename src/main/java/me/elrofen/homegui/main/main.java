/*
 * Bukkit plugin entry point that, on enable, registers the inventory listener, binds the home
 * command to an executor given this plugin, then creates the config.
 */
package me.elrofen.homegui.main;

import me.elrofen.homegui.api.ConfigCreator;
import me.elrofen.homegui.commands.Command_home;
import me.elrofen.homegui.listeners.InventoryListener;

import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin
{
	@Override
	public void onEnable()
	{
		// An exception in any step skips the steps after it.
		try
		{
			this.registerListeners();
			this.registerCommands();
			this.registerConfig();
		}
		catch (final Exception e)
		{
			System.out.println("[GUI-HOME] failed to load Plugin!");
			e.printStackTrace();
		}
	}
	
	void registerListeners() {
		this.getServer().getPluginManager().registerEvents(new InventoryListener(), this);
	}
	
	void registerCommands() {
		this.getCommand("home").setExecutor(new Command_home(this));
	}
	
	void registerConfig() {
		ConfigCreator.createConfig();
	}
}
