// Bukkit API stand-in: a plugin's logger, printed through the root logger.
package org.bukkit.plugin;

import java.util.logging.Logger;

import org.bukkit.plugin.java.JavaPlugin;

public class PluginLogger extends Logger {
    /**
     * Adds no plugin-name prefix to messages, unlike Bukkit.
     */
    public PluginLogger(JavaPlugin plugin) {
        super(plugin.getClass().getName(), null);
        setParent(Logger.getLogger(""));
    }
}
