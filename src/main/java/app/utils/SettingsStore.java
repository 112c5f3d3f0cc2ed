/*
 * Reads the theme and list-type settings and builds the installed-app list. getAppList asks the
 * package manager for every package and drops system ones. It wraps each remaining package in an
 * AppItem with its icon, label, first install time and APK file size, then sorts the list by the
 * stored sort type. saveHistory writes the history list back as JSON.
 */
package app.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import app.uninstaller.core.models.AppItem;
import app.uninstaller.core.models.HistoryEntry;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The stored settings and the installed apps. Theme 0 is light and 1 dark; list type 0 is the
 * grid and 1 the list.
 */
public final class SettingsStore {

    public static int getThemeMode(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("theme", 0);
    }

    public static int getListType(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("list_type", 0);
    }

    /**
     * The installed apps that the user can uninstall (system apps left out), in the stored sort
     * order: 1 name A-Z, 2 newest install, 3 name Z-A, 4 oldest install, 5 size ascending, 6 size
     * descending.
     */
    public static List<AppItem> getAppList(Context context) {
        PackageManager packageManager = context.getPackageManager();
        List<AppItem> apps = new ArrayList<>();
        for (PackageInfo info : packageManager.getInstalledPackages(0)) {
            ApplicationInfo applicationInfo = info.applicationInfo;
            // FLAG_SYSTEM also marks updated system apps, so they stay out too; a package without
            // application info is skipped.
            if (applicationInfo == null || (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                continue;
            }
            // File.length gives 0 when the APK file cannot be read, so such an app sorts as the
            // smallest.
            apps.add(new AppItem(packageManager.getApplicationIcon(applicationInfo),
                    packageManager.getApplicationLabel(applicationInfo).toString(),
                    info.packageName, info.firstInstallTime, new File(applicationInfo.sourceDir).length()));
        }
        // Case is ignored, so "beta" sorts before "Gamma".
        Comparator<AppItem> byName = (x, y) -> x.name.compareToIgnoreCase(y.name);
        Comparator<AppItem> byDate = Comparator.comparingLong(app -> app.installDate);
        Comparator<AppItem> bySize = Comparator.comparingLong(app -> app.size);
        // Any stored value outside 2 to 6, including 1, falls to the default name A-Z order.
        // List.sort is stable, so apps with equal keys keep the package manager's order.
        switch (PreferenceHelper.getSortType(context)) {
            case 2:
                // reversed puts the largest install time, the newest app, first.
                apps.sort(byDate.reversed());
                break;
            case 3:
                apps.sort(byName.reversed());
                break;
            case 4:
                apps.sort(byDate);
                break;
            case 5:
                apps.sort(bySize);
                break;
            case 6:
                apps.sort(bySize.reversed());
                break;
            default:
                apps.sort(byName);
                break;
        }
        return apps;
    }

    /**
     * Stores the history, newest first, as JSON under "history_db".
     */
    public static void saveHistory(Context context, List<HistoryEntry> entries) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("history_db", new Gson().toJson(entries)).apply();
    }
}
