/*
 * Gson reads and writes this class by its field names, so renaming a field changes the stored
 * history JSON.
 */
package app.uninstaller.core.models;

/**
 * One uninstalled app in the history; timestamp is the time of the uninstall in milliseconds.
 */
public class HistoryEntry {

    public String packageName;
    public String name;
    public long timestamp;

    public HistoryEntry(String packageName, String name, long timestamp) {
        this.packageName = packageName;
        this.name = name;
        this.timestamp = timestamp;
    }
}
