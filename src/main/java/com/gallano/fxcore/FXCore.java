/*
 * Runs as the Bukkit plugin's main class. On enable it publishes itself through the static
 * instance field and creates its logger, SQL handler, language and config objects. It then prints
 * a text logo to standard output and logs the result of an update check. The getters hand those
 * objects to other code, so they return null until onEnable has run.
 */
package com.gallano.fxcore;

import com.gallano.fxcore.config.Config;
import com.gallano.fxcore.config.Language;
import com.gallano.fxcore.misc.UpdateChecker;
import com.gallano.fxcore.sql.SQLHandler;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.bukkit.plugin.PluginLogger;
import org.bukkit.plugin.java.JavaPlugin;

public class FXCore extends JavaPlugin {
    /**
     * Set at the start of onEnable and null before that; other classes can reach the running
     * plugin through it.
     */
    public static FXCore instance;
    public final ArrayList<String> fxLogo = new ArrayList<>();
    /**
     * Passed to the update checker as the resource to look up.
     */
    private final int spigotResourceID = 84636;
    private UpdateChecker updateChecker;
    private SQLHandler fxSqlHandler;
    private Language fxLanguage;
    private Config fxConfig;
    private PluginLogger pluginLogger;

    public void onEnable() {
        // Plugin startup logic
        instance = this;
        // Created before anything logs, because both the startup message and onDisable write
        // through this logger.
        pluginLogger = new PluginLogger(this);
        fxSqlHandler = new SQLHandler();
        fxLanguage = new Language();
        fxConfig = new Config();

        fxLogo.add("");
        fxLogo.add("  ________   __   _____               ");
        fxLogo.add(" |  ____\\ \\ / /  / ____|              ");
        fxLogo.add(" | |__   \\ V /  | |     ___  _ __ ___ ");
        fxLogo.add(" |  __|   > <   | |    / _ \\| '__/ _ \\");
        fxLogo.add(" | |     / . \\  | |___| (_) | | |  __/");
        fxLogo.add(" |_|    /_/ \\_\\  \\_____\\___/|_|  \\___|");
        fxLogo.add("");
        fxLogo.add(" The core of all Vexbridge plugins!");
        fxLogo.add("");

        // Each logo line goes straight to System.out rather than through the plugin logger, so it
        // carries no log prefix.
        for(String logoPart : fxLogo){
            System.out.println(logoPart);
        }

        // Must be assigned before showUpdateMessage runs, because that method reads the check
        // result from this object.
        updateChecker = new UpdateChecker(getSpigotResourceID(), this);

        showUpdateMessage();

        this.pluginLogger.log(new LogRecord(Level.INFO, "Vexbridge's FXCore enabled"));
    }

    @Override
    public void onDisable() {
        // Plugin shutdown logic
        this.pluginLogger.log(new LogRecord(Level.INFO, "Vexbridge's FXCore disabled"));
    }

    private void showUpdateMessage() {
        // Only UPDATE_AVAILABLE logs the update message, and a null version or URL is
        // shown as "N/A" so the message is always built.
        if (updateChecker.getUpdateCheckResult() == UpdateChecker.UpdateCheckResult.UPDATE_AVAILABLE) {
            String newVersion = updateChecker.getLatestVersionString() != null ? updateChecker.getLatestVersionString() : "N/A";
            String updateUrl = updateChecker.getResourceURL() != null ? updateChecker.getResourceURL() : "N/A";

            pluginLogger.info("New update available for FXCore, you're on version " + this.getDescription().getVersion() + ". While version: " + newVersion + " has been released! " + updateUrl);
        } else if (updateChecker.getUpdateCheckResult() == UpdateChecker.UpdateCheckResult.UP_TO_DATE) {
            pluginLogger.info("FXCore is up to date.");
        }
    }

    /**
     * Returns the fixed ID that onEnable passes to the update checker.
     */
    public int getSpigotResourceID() {
        return spigotResourceID;
    }

    public SQLHandler getFxSqlHandler() {
        return fxSqlHandler;
    }

    public Language getFxLanguage() {
        return fxLanguage;
    }

    public Config getFxConfig() {
        return fxConfig;
    }

    public PluginLogger getPluginLogger() {
        return pluginLogger;
    }
}
