/*
 * Registers fake apps with Robolectric's shadow package manager, so the activities under test see
 * them as installed, and limits which activities answer an intent. install builds a PackageInfo
 * whose sourceDir points to a real temporary file of the requested length, so code that measures
 * that file gets the requested number of bytes. installSome gives the fixed data set on which the
 * tests' expected orders rely.
 */
package com.ralrorel.multiappuninstaller.activities;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Installs apps on Robolectric's package manager: a name, a first install time, an APK of the
 * given size, and whether it is a system app.
 */
public final class TestApps {

    public static void install(String packageName, String label, long installTime, long apkBytes, boolean system) {
        try {
            // One temp file per call; each is removed only when the JVM exits.
            File apk = File.createTempFile(packageName, ".apk");
            apk.deleteOnExit();
            try (RandomAccessFile file = new RandomAccessFile(apk, "rw")) {
                // Sets the file length to exactly apkBytes without writing data; for example, 2 <<
                // 20 gives 2,097,152 bytes.
                file.setLength(apkBytes);
            }
            PackageInfo info = new PackageInfo();
            info.packageName = packageName;
            // The version name follows the size, for example 1.2097152.
            info.versionName = "1." + apkBytes;
            info.firstInstallTime = installTime;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = packageName;
            info.applicationInfo.nonLocalizedLabel = label;
            info.applicationInfo.sourceDir = apk.getPath();
            // FLAG_SYSTEM marks a system app; user apps get no flags.
            info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Only a browser answers ACTION_VIEW, and only for this address; other activities are not found. */
    public static void browserOnly(String address) {
        // Turns on activity checking, so starting an intent that nothing resolves throws
        // ActivityNotFoundException, as on a device.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(address)), browser);
    }

    /** Three user apps (Beta newest and largest, Alpha oldest, gamma smallest) and one system app. */
    public static void installSome() {
        // Sizes of 3, 2 and 1 MB (3 << 20 = 3,145,728 bytes) and install times of 3000, 1000 and
        // 2000 give a distinct order for each sort key. The system app is the largest and the
        // oldest.
        install("com.example.beta", "Beta", 3000, 3 << 20, false);
        install("com.example.alpha", "Alpha", 1000, 2 << 20, false);
        install("com.example.gamma", "gamma", 2000, 1 << 20, false);
        install("com.android.system", "System", 500, 4 << 20, true);
    }
}
