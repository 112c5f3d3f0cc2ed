/*
 * Robolectric tests of the list screens reached from the dashboard, and of the uninstaller's long
 * press. Each test starts from the apps installed in setup. It drives activities through the main
 * looper and reads the started intents from the activity shadows. list waits for the background
 * loader before any row is tapped. The details and update screens are then built from the intents
 * those taps produced.
 */
package com.ralrorel.multiappuninstaller.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.multi.app.uninstall.easyuninstaller.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppsListActivityTest {

    @Before
    public void install() {
        // Runs before every test, so each one sees the same installed packages.
        TestApps.installSome();
    }

    /** Opens the list as the dashboard does and waits for BackgroundTask to fill it. */
    static AppsListActivity list(String from) throws InterruptedException {
        AppsListActivity activity = Robolectric.buildActivity(AppsListActivity.class,
                new Intent().putExtra("from", from)).setup().get();
        // Polls up to 500 times, 10 ms apart, about five seconds in all; each pass idles the main
        // looper so the posted work 1 task can build the adapter.
        for (int i = 0; i < 500 && activity.adapter == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle lets the RecyclerView lay out its rows before a test taps them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static Intent tap(AppsListActivity activity, int row) {
        activity.appsRecyclerView.getChildAt(row).performClick();
        // Returns null when the tap started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void longPressInTheUninstallerOpensTheDetailsWhoseRowsCopy() {
        MainActivity main = MainActivityTest.open();
        main.recyclerView.getChildAt(1).performLongClick();
        // The long press shows a loading animation first and opens nothing until about two seconds
        // of looper time pass.
        assertEquals(View.VISIBLE, MainActivity.loadingAnimation.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, MainActivity.loadingAnimation.getVisibility());
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AppDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("com.example.beta", intent.getStringExtra("package_name"));

        AppDetailsActivity details = Robolectric.buildActivity(AppDetailsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Rows follow the order in which AppDetailsActivity adds them: 0 name, 1 package, 2
        // version name, 8 APK size.
        assertEquals("Beta", details.details.get(0).getInfo());
        assertEquals("com.example.beta", details.details.get(1).getInfo());
        assertEquals("3.00 MB", details.details.get(8).getInfo());
        View row = ((ViewGroup) details.findViewById(R.id.rv_details)).getChildAt(2);
        assertEquals("version name", ((TextView) row.findViewById(R.id.tv_details_label)).getText().toString());
        row.performLongClick();
        ClipboardManager clipboard = details.getSystemService(ClipboardManager.class);
        // Long-pressing a details row copies the label, a colon and the value; here the value is
        // "1." followed by 3 << 20, which is 3145728.
        assertEquals("version name: 1." + (3 << 20), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("copied to clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void longPressOpensThePressedAppEvenIfTheListChangesDuringTheDelay() {
        MainActivity main = MainActivityTest.open();
        main.searchView.setQuery("", false);
        shadowOf(Looper.getMainLooper()).idle();
        main.recyclerView.getChildAt(1).performLongClick();
        // The search query changes while the delay runs, yet the app opened is still the one that
        // was pressed.
        main.searchView.setQuery("GAM", false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("com.example.beta", shadowOf(main).getNextStartedActivity().getStringExtra("package_name"));
    }

    @Test
    public void detailListLoadsInTheBackgroundAndOpensAnAppsDetails() throws InterruptedException {
        AppsListActivity activity = list("detail");
        // The detail source titles the screen; once loaded, the progress bar is gone and the count
        // text equals the list size.
        assertEquals("Apps Details", activity.getActionBar().getTitle());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals(String.valueOf(activity.apps.size()), activity.totalApps.getText().toString());
        assertEquals(activity.apps.size(), activity.appsRecyclerView.getAdapter().getCount());
        Intent intent = tap(activity, 0);
        assertEquals(AppDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("com.example.alpha", intent.getStringExtra("package_name"));
    }

    @Test
    public void updateListOpensTheUpdateScreen() throws InterruptedException {
        // In the update list the tap adds appName, appVersion and package_name; 1 << 20 makes the
        // expected version 1.1048576.
        Intent intent = tap(list("update"), 2);
        assertEquals(AppUpdateActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("com.example.gamma", intent.getStringExtra("package_name"));
        assertEquals("1." + (1 << 20), intent.getStringExtra("appVersion"));
        assertEquals("gamma", intent.getStringExtra("appName"));

        AppUpdateActivity update = Robolectric.buildActivity(AppUpdateActivity.class, intent).setup().get();
        assertEquals("gamma", update.getActionBar().getTitle());
        assertEquals("1." + (1 << 20), update.tvCurrentVersion.getText().toString());
        // The check button tries the market scheme first.
        update.findViewById(R.id.btnUpdateChecker).performClick();
        assertEquals("market://details?id=com.example.gamma", shadowOf(update).getNextStartedActivity().getDataString());
        // After browserOnly, GoPlayApp is expected to open the http store page instead.
        TestApps.browserOnly("http://play.google.com/store/apps/details?id=com.example.gamma");
        update.GoPlayApp(null);
        assertEquals("http://play.google.com/store/apps/details?id=com.example.gamma", shadowOf(update).getNextStartedActivity().getDataString());
        // The home button finishes the update screen.
        shadowOf(update).clickMenuItem(android.R.id.home);
        assertTrue(update.isFinishing());
    }

    @Test
    public void launchStartsAnAppOnlyWhenItHasALauncherEntry() {
        Intent intent = new Intent().putExtra("package_name", "com.example.alpha");
        AppUpdateActivity update = Robolectric.buildActivity(AppUpdateActivity.class, intent).setup().get();
        // With no activity answering MAIN with the LAUNCHER category for this package, LaunchApp
        // starts nothing.
        update.LaunchApp(null);
        assertNull(shadowOf(update).getNextStartedActivity());

        ComponentName main = new ComponentName("com.example.alpha", "com.example.alpha.Main");
        // Registering such an activity makes the next LaunchApp start exactly that component.
        shadowOf(update.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(update.getPackageManager()).addIntentFilterForActivity(main, filter);
        update.LaunchApp(null);
        assertEquals(main, shadowOf(update).getNextStartedActivity().getComponent());
    }
}
