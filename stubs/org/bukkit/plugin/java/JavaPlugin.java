// Bukkit API stand-in: the base class of a plugin.
package org.bukkit.plugin.java;

import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
    public void onEnable() {
    }

    public void onDisable() {
    }

    public PluginDescriptionFile getDescription() {
        // Rereads plugin.yml on every call, unlike Bukkit's stored description.
        return new PluginDescriptionFile();
    }
}
