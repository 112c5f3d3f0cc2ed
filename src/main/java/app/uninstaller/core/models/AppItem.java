/*
 * Plain data holder for one installed app in the lists, with a mutable selection flag.
 */
package app.uninstaller.core.models;

import android.graphics.drawable.Drawable;

/**
 * One installed app as the lists show it. installDate is the first install time in milliseconds
 * and size the APK's size in bytes.
 */
public class AppItem {

    public Drawable icon;
    public String name;
    public String packageName;
    public long installDate;
    public long size;
    /**
     * The constructor leaves this at false, so every new item starts unselected.
     */
    public boolean selected;

    public AppItem(Drawable icon, String name, String packageName, long installDate, long size) {
        this.icon = icon;
        this.name = name;
        this.packageName = packageName;
        this.installDate = installDate;
        this.size = size;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getPackageName() {
        return packageName;
    }
}
