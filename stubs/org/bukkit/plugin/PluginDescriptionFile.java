// Bukkit API stand-in: the plugin.yml on the class path.
package org.bukkit.plugin;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Properties;

public class PluginDescriptionFile {
    private final Properties yml = new Properties();

    public PluginDescriptionFile() {
        try {
            // Reads plugin.yml as Java properties, unlike Bukkit, which parses YAML.
            yml.load(getClass().getResourceAsStream("/plugin.yml"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String getVersion() {
        return yml.getProperty("version");
    }

    public String getMain() {
        return yml.getProperty("main");
    }
}
