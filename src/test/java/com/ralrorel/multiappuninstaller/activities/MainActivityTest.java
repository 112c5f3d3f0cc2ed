/*
 * Robolectric tests of the main app list. Before each test, TestApps installs three user apps and
 * one system app, and then the activity is opened with the main looper drained. The tests drive
 * the screen through its views, options menu and dialogs: listing, search, selection, select-all,
 * sorting, layout, the hint, uninstall, theme, privacy, share, rate and history. The sort, layout,
 * theme and hint choices persist in shared preferences, so several tests open a fresh MainActivity
 * to see a stored choice take effect. names keeps only the com.example apps, so other installed
 * packages do not disturb the expected orders.
 */
package com.ralrorel.multiappuninstaller.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import app.uninstaller.core.models.AppItem;
import app.utils.MenuActions;
import app.utils.SettingsStore;

import com.multi.app.uninstall.easyuninstaller.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Opened by start before each test; some tests open further instances with open.
     */
    MainActivity activity;

    @Before
    public void start() {
        // The apps must be installed before the activity is created, so that its list includes
        // them.
        TestApps.installSome();
        activity = open();
    }

    static MainActivity open() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Drains posted main-looper work, so the list and any dialog shown on start exist before a
        // test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Keeps the names of only the com.example apps, in list order, so a result such as [Alpha,
     * Beta, gamma] describes only the test apps whatever else is installed.
     */
    static List<String> names(List<AppItem> apps) {
        List<String> names = new ArrayList<>();
        for (AppItem app : apps) {
            if (app.packageName.startsWith("com.example")) {
                names.add(app.name);
            }
        }
        return names;
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void listsUserAppsWithTheirFactsAndCounts() {
        assertEquals(List.of("Alpha", "Beta", "gamma"), names(activity.allApps));
        assertEquals(activity.allApps.size(), activity.recyclerView.getChildCount());
        TextView size = activity.recyclerView.getChildAt(0).findViewById(R.id.tv_app_size);
        // The 2.00 MB matches Alpha's APK of 2 << 20 = 2,097,152 bytes, that is 2 × 1,048,576.
        assertEquals("2.00 MB", size.getText().toString());
        // The subtitle counts every listed app, not only the com.example ones.
        assertEquals(activity.allApps.size() + " total apps", activity.getActionBar().getSubtitle());
        // tv_app_total counts selected apps, and none is selected at start.
        assertEquals("0", text(R.id.tv_app_total));
    }

    @Test
    public void searchShowsOnlyMatchingNamesInAnyCase() {
        // "GAM" matches "gamma" though the case differs. The false leaves the query unsubmitted,
        // so filtering happens as the text changes.
        activity.searchView.setQuery("GAM", false);
        assertEquals(List.of("gamma"), names(activity.appAdapter.apps));
        // An empty query brings back the whole list.
        activity.searchView.setQuery("", false);
        assertEquals(activity.allApps.size(), activity.appAdapter.apps.size());
    }

    @Test
    public void tapSelectsAnAppAndTapAgainClearsIt() {
        // Tapping row 0 selects entry 0 of allApps, so the rows follow the order of allApps.
        activity.recyclerView.getChildAt(0).performClick();
        assertTrue(activity.allApps.get(0).selected);
        assertEquals(Color.parseColor("#008080"), ((ColorDrawable) activity.recyclerView.getChildAt(0).getBackground()).getColor());
        assertEquals("1", text(R.id.tv_app_total));
        activity.recyclerView.getChildAt(0).performClick();
        assertFalse(activity.allApps.get(0).selected);
        assertEquals("0", text(R.id.tv_app_total));
    }

    @Test
    public void selectAllSelectsEveryAppWhenNoneIsSelectedAndClearsAllWhenAnyIs() {
        // With none selected, select-all selects every app.
        activity.findViewById(R.id.iv_select_all).performClick();
        for (AppItem app : activity.allApps) assertTrue(app.selected);
        assertEquals(String.valueOf(activity.allApps.size()), text(R.id.tv_app_total));
        // With one app cleared, the rest are still selected, so the next press clears every app
        // rather than filling in the gap.
        activity.allApps.get(1).selected = false;
        activity.findViewById(R.id.iv_select_all).performClick();
        for (AppItem app : activity.allApps) assertFalse(app.selected);
        assertEquals("0", text(R.id.tv_app_total));
    }

    @Test
    public void sortDialogStoresTheChoiceAndReordersTheList() {
        // The name radio starts checked because no sort has been stored yet.
        activity.findViewById(R.id.iv_sort).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((RadioButton) dialog.findViewById(R.id.rb_name)).isChecked());
        ((RadioButton) dialog.findViewById(R.id.rb_size_descending)).setChecked(true);
        // Apply stores sort 6 and reorders by size, largest first: Beta 3 MB, Alpha 2 MB, gamma 1
        // MB.
        dialog.findViewById(R.id.btn_apply).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("Beta", "Alpha", "gamma"), names(activity.allApps));
        // A freshly opened activity reads the stored sort and shows the same order.
        assertEquals(List.of("Beta", "Alpha", "gamma"), names(open().allApps));

        activity.findViewById(R.id.iv_sort).performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(((RadioButton) dialog.findViewById(R.id.rb_size_descending)).isChecked());
        ((RadioButton) dialog.findViewById(R.id.rb_name)).setChecked(true);
        // Cancel discards the new radio choice, so sort_type stays 6.
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(6, PreferenceManager.getDefaultSharedPreferences(activity).getInt("sort_type", 0));
    }

    @Test
    public void theSixSortOrders() {
        // Given TestApps' data, the orders for sort types 1 to 6 are: name ascending, newest
        // install first, name descending, oldest install first, smallest first, largest first.
        String[][] orders = {{"Alpha", "Beta", "gamma"}, {"Beta", "gamma", "Alpha"}, {"gamma", "Beta", "Alpha"},
                {"Alpha", "gamma", "Beta"}, {"gamma", "Alpha", "Beta"}, {"Beta", "Alpha", "gamma"}};
        for (int sort = 1; sort <= 6; sort++) {
            // commit writes synchronously, so getAppList on the next line already sees the new
            // value.
            PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("sort_type", sort).commit();
            assertEquals("sort " + sort, List.of(orders[sort - 1]), names(SettingsStore.getAppList(activity)));
        }
    }

    @Test
    public void listTypeItemSwitchesBetweenGridAndList() {
        // The default layout is a grid of three columns, and the menu item names the layout it
        // switches to.
        assertEquals(3, activity.recyclerView.getNumColumns());
        assertEquals("list view", shadowOf(activity).getOptionsMenu().findItem(R.id.action_list_type).getTitle());
        // Switching the layout restarts the screen: the activity starts a new MainActivity and
        // finishes itself.
        shadowOf(activity).clickMenuItem(R.id.action_list_type);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The stored choice gives the new instance one column, and the item now offers grid view.
        MainActivity restarted = open();
        assertEquals(1, restarted.recyclerView.getNumColumns());
        assertEquals("grid view", shadowOf(restarted).getOptionsMenu().findItem(R.id.action_list_type).getTitle());
    }

    @Test
    public void hintStaysAwayOnlyWhenDontShowAgainIsChecked() {
        // The hint dialog is shown when the activity is first opened.
        Dialog hint = ShadowDialog.getLatestDialog();
        hint.findViewById(R.id.btn_hint_okay).performClick();
        assertFalse(hint.isShowing());
        // Okay without the check box does not silence the hint, so the next open shows it again.
        open();
        hint = ShadowDialog.getLatestDialog();
        assertTrue(hint.isShowing());
        ((CheckBox) hint.findViewById(R.id.dont_show_again_check)).setChecked(true);
        hint.findViewById(R.id.btn_hint_okay).performClick();
        // Clears the recorded dialogs, so the null check below sees only what the next open shows.
        ShadowDialog.reset();
        open();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void uninstallWithNothingSelectedToasts() {
        // With nothing selected, the button only shows a toast and starts nothing.
        activity.findViewById(R.id.btn_uninstall).performClick();
        assertEquals("no apps selected", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void uninstallOpensTheUninstallScreenWithTheSelectedPackages() {
        // Rows are tapped in the order 2 then 0, yet the extra lists the packages in list order, 0
        // then 2, so the order of selection does not matter.
        activity.recyclerView.getChildAt(2).performClick();
        activity.recyclerView.getChildAt(0).performClick();
        activity.findViewById(R.id.btn_uninstall).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(UninstallAppsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(List.of(activity.allApps.get(0).packageName, activity.allApps.get(2).packageName),
                intent.getStringArrayListExtra("app_list"));
    }

    /**
     * Clicks a menu item and returns the intent it started, or null if it started none.
     */
    Intent menu(int item) {
        shadowOf(activity).clickMenuItem(item);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void themeItemFlipsTheThemeForEveryScreen() {
        // The title names the theme that the item switches to.
        assertEquals("dark theme", shadowOf(activity).getOptionsMenu().findItem(R.id.action_theme).getTitle());
        assertEquals(MainActivity.class.getName(), menu(R.id.action_theme).getComponent().getClassName());
        assertTrue(activity.isFinishing());
        MainActivity restarted = open();
        // The choice is stored, so both the restarted activity and a new DashboardActivity use
        // darkTheme.
        assertEquals(R.style.darkTheme, restarted.getThemeResId());
        assertEquals("light theme", shadowOf(restarted).getOptionsMenu().findItem(R.id.action_theme).getTitle());
        assertEquals(R.style.darkTheme, Robolectric.setupActivity(DashboardActivity.class).getThemeResId());
        // A second click flips the stored theme back, and the next open uses AppTheme.
        shadowOf(restarted).clickMenuItem(R.id.action_theme);
        assertEquals(R.style.AppTheme, open().getThemeResId());
    }

    @Test
    public void privacyShowsThePolicyDialogWithItsLink() {
        // While the privacy dialog is showing, the activity is held in portrait; the dialog's
        // check box starts checked.
        shadowOf(activity).clickMenuItem(R.id.privacy);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((CheckBox) dialog.findViewById(R.id.circle_check_box)).isChecked());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        // The link starts an ACTION_VIEW intent for the studio home page.
        dialog.findViewById(R.id.link_tv).performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://studio.example/home", browser.getDataString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idles the looper, so any work posted by the dismissal runs before the checks that the
        // dialog is closed and the orientation is back to USER.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_USER, activity.getRequestedOrientation());
    }

    @Test
    public void shareSendsTheStoreLinkAndMoreOpensTheDeveloperPage() {
        // The share item wraps an ACTION_SEND intent in a chooser. Its text is STORE_PAGE followed
        // by this app's package name.
        Intent chooser = menu(R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(MenuActions.STORE_PAGE + activity.getPackageName(), send.getStringExtra(Intent.EXTRA_TEXT));
        // The more item opens DEVELOPER_PAGE.
        assertEquals(MenuActions.DEVELOPER_PAGE, menu(R.id.more).getDataString());
    }

    @Test
    public void rateOpensTheStoreAppOrElseTheWebPage() {
        // Activity checking is off by default in Robolectric, so the market: link is started even
        // though nothing resolves it.
        assertEquals("market://details?id=" + activity.getPackageName(), menu(R.id.rate).getDataString());
        // Now only the web store address resolves, so starting the market: link fails and rate
        // falls back to the store web page.
        TestApps.browserOnly(MenuActions.STORE_PAGE + activity.getPackageName());
        assertEquals(MenuActions.STORE_PAGE + activity.getPackageName(), menu(R.id.rate).getDataString());
    }

    @Test
    public void historyItemShowsTheLoadingAnimationThenOpensTheHistory() {
        // action_more first shows the static loadingAnimation view.
        shadowOf(activity).clickMenuItem(R.id.action_more);
        assertEquals(View.VISIBLE, MainActivity.loadingAnimation.getVisibility());
        // Moving the looper clock on two seconds runs the delayed work, which hides the animation
        // and starts HistoryActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, MainActivity.loadingAnimation.getVisibility());
        assertEquals(HistoryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
