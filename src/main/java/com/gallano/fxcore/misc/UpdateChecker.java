/*
 * Checks once, in the constructor, whether a plugin's version matches the newest one published for
 * a resource ID. It reads the first line from the update endpoint, which the fxcore.updateApi
 * system property can override, compares it with the plugin description's version, and keeps the
 * outcome for the getters.
 */
package com.gallano.fxcore.misc;

import java.net.URL;
import java.util.Scanner;

import org.bukkit.plugin.java.JavaPlugin;

public class UpdateChecker {
    private final int resourceID;
    private String latestVersionString;
    private UpdateCheckResult updateCheckResult;

    public UpdateChecker(int resourceID, JavaPlugin plugin) {
        this.resourceID = resourceID;
        try (Scanner scanner = new Scanner(new URL(System.getProperty("fxcore.updateApi", "https://api.spigotmc.org/legacy/update.php?resource=") + resourceID).openStream())) {
            latestVersionString = scanner.nextLine();
            // This is exact string equality, so 1.0 against 1.1 gives UPDATE_AVAILABLE, and so
            // does any other mismatch.
            updateCheckResult = plugin.getDescription().getVersion().equals(latestVersionString) ? UpdateCheckResult.UP_TO_DATE : UpdateCheckResult.UPDATE_AVAILABLE;
        } catch (Exception e) {
            // An empty reply or a failed connection also ends here, with latestVersionString left
            // null.
            updateCheckResult = UpdateCheckResult.FAILED;
        }
    }

    public UpdateCheckResult getUpdateCheckResult() {
        return updateCheckResult;
    }

    public String getLatestVersionString() {
        return latestVersionString;
    }

    public String getResourceURL() {
        return "https://www.spigotmc.org/resources/" + resourceID;
    }

    public enum UpdateCheckResult {
        UP_TO_DATE, UPDATE_AVAILABLE, FAILED
    }
}
