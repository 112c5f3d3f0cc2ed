/*
 * Robolectric tests of the dashboard and of the info and settings screens it opens. The open
 * helper builds a screen and runs its pending main-looper work. It then checks that the banner
 * shimmer is hidden, which AdManager does once the banner loads or fails. The other tests check
 * the tiles, the intents they start, the back-press window, the device and OS fields, and the
 * saved theme.
 */
package com.ralrorel.multiappuninstaller.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.Switch;
import android.widget.TextView;

import app.utils.SettingsStore;

import com.multi.app.uninstall.easyuninstaller.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.setupActivity(screen);
        shadowOf(Looper.getMainLooper()).idle();
        // A visible shimmer here would mean the banner listener never answered.
        assertEquals(View.GONE, activity.findViewById(R.id.shimmerLayout).getVisibility());
        return activity;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void launchesFullScreenInItsThemeWithSevenTiles() {
        DashboardActivity activity = open(DashboardActivity.class);
        // With no theme stored, the dashboard uses AppTheme, the light style.
        assertEquals(R.style.AppTheme, activity.getThemeResId());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        int[] tiles = {R.id.appUninstallerBtn, R.id.appHistoryBtn, R.id.appDetailsBtn, R.id.updateBtn,
                R.id.deviceInfoBtn, R.id.osInfoBtn, R.id.settingBtn};
        for (int tile : tiles) {
            assertEquals(View.VISIBLE, activity.findViewById(tile).getVisibility());
        }
    }

    @Test
    public void eachTileOpensItsScreenWhenTheAdFails() {
        DashboardActivity activity = open(DashboardActivity.class);
        int[] tiles = {R.id.appUninstallerBtn, R.id.appHistoryBtn, R.id.appDetailsBtn, R.id.updateBtn,
                R.id.deviceInfoBtn, R.id.osInfoBtn, R.id.settingBtn};
        Class<?>[] screens = {MainActivity.class, HistoryActivity.class, AppsListActivity.class, AppsListActivity.class,
                DeviceInfoActivity.class, OSActivity.class, SettingActivity.class};
        // Only the two app-list tiles carry a from extra, detail and update, which the list screen
        // uses to pick what a tap opens.
        String[] from = {null, null, "detail", "update", null, null, null};
        for (int i = 0; i < tiles.length; i++) {
            // No interstitial is loaded in the test, so each click is expected to open its screen
            // straight away, as on a failed ad.
            activity.findViewById(tiles[i]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertEquals(from[i], intent.getStringExtra("from"));
        }
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        DashboardActivity activity = open(DashboardActivity.class);
        activity.onBackPressed();
        assertEquals("Tab again to exit", ShadowToast.getTextOfLatestToast());
        // Two seconds of looper time run the delayed task that ends the window, so the next back
        // press toasts again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Resetting the toasts makes the next check prove a fresh toast rather than the first one.
        ShadowToast.reset();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals("Tab again to exit", ShadowToast.getTextOfLatestToast());
        // A third press inside the new window finishes the dashboard.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deviceInfoShowsTheDevice() {
        // The id written into secure settings is the value the screen must show as the android id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "1234abcd");
        DeviceInfoActivity activity = open(DeviceInfoActivity.class);
        assertEquals(Build.MODEL, text(activity, R.id.txt_model));
        assertEquals(Build.MANUFACTURER, text(activity, R.id.txt_manufacutrer));
        assertEquals(Build.HARDWARE, text(activity, R.id.txt_hardware));
        assertEquals(Build.BOARD, text(activity, R.id.txt_device_board));
        assertEquals("1234abcd", text(activity, R.id.txt_android_id));
    }

    @Test
    public void osInfoNamesTheRunningVersion() {
        OSActivity activity = open(OSActivity.class);
        // The expected level, codename and version name are those of the runtime the tests run on.
        assertEquals("35", text(activity, R.id.tv_api_level));
        assertEquals("VANILLA_ICE_CREAM", text(activity, R.id.tv_sdk_name));
        assertEquals("Android 15", text(activity, R.id.tv_version_name));
        assertEquals("Release date: July 18, 2024", text(activity, R.id.tv_release_date));
        assertEquals(Build.FINGERPRINT, text(activity, R.id.tv_fingerprint));
    }

    @Test
    public void settingsThemeSwitchSavesTheThemeForTheScreens() {
        SettingActivity settings = Robolectric.setupActivity(SettingActivity.class);
        ((Switch) settings.findViewById(R.id.switch_dark_theme)).setChecked(true);
        // The switch's listener stores theme 1 at once, so the screens opened next use the dark
        // style.
        assertEquals(1, SettingsStore.getThemeMode(settings));
        assertEquals(R.style.darkTheme, open(DashboardActivity.class).getThemeResId());
        assertEquals(R.style.darkTheme, Robolectric.setupActivity(HistoryActivity.class).getThemeResId());
        SettingActivity again = Robolectric.setupActivity(SettingActivity.class);
        // The reopened settings screen reads the stored theme back into the switch.
        assertTrue(((Switch) again.findViewById(R.id.switch_dark_theme)).isChecked());
        ((Switch) again.findViewById(R.id.switch_dark_theme)).setChecked(false);
        // Turning the switch off stores 0, and the dashboard opens light again.
        assertEquals(R.style.AppTheme, open(DashboardActivity.class).getThemeResId());
    }
}
