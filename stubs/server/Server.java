// Stand-in for the Minecraft server: enables, then disables, the plugin that plugin.yml names.
package server;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = (JavaPlugin) Class.forName(new PluginDescriptionFile().getMain()).getDeclaredConstructor().newInstance();
        // Disables right after enabling, unlike a running server.
        plugin.onEnable();
        plugin.onDisable();
    }
}
