/*
 * Robolectric tests of the history screen, which lists removed apps from stored history. Each test
 * first writes entries into the store with SettingsStore, then creates the activity, so the
 * entries are there when it starts. The tests then read the rows of rv_history and the
 * tv_history_count label through the shared helpers open, row, cell and count. They cover the row
 * order, date formatting, the store-page and delete buttons, the confirm dialog of clear-all and
 * the empty case.
 */
package com.ralrorel.multiappuninstaller.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.uninstaller.core.models.HistoryEntry;
import app.utils.PreferenceHelper;
import app.utils.SettingsStore;

import com.multi.app.uninstall.easyuninstaller.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    /**
     * Saves the entries, in the order given, as the whole stored history, then creates, starts and
     * resumes the activity. With no entries the stored list is empty.
     */
    static HistoryActivity open(HistoryEntry... entries) {
        SettingsStore.saveHistory(RuntimeEnvironment.getApplication(), new ArrayList<>(List.of(entries)));
        return Robolectric.setupActivity(HistoryActivity.class);
    }


    /**
     * The index counts the list's laid-out children, so row 0 is the first row shown.
     */
    static View row(HistoryActivity activity, int row) {
        return ((ViewGroup) activity.findViewById(R.id.rv_history)).getChildAt(row);
    }

    static String cell(HistoryActivity activity, int row, int id) {
        return ((TextView) row(activity, row).findViewById(id)).getText().toString();
    }

    static String count(HistoryActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_history_count)).getText().toString();
    }

    @Test
    public void showsTheStoredHistoryOpensTheStorePageAndDeletesARow() {
        // Beta (time 2000) is saved before Alpha (1000), and the asserts below expect Beta first,
        // so here the rows follow the stored order, which is also newest first.
        HistoryActivity activity = open(new HistoryEntry("com.example.beta", "Beta", 2000), new HistoryEntry("com.example.alpha", "Alpha", 1000));
        // Runs posted main-looper work so the list is laid out before its rows are read.
        shadowOf(activity.getMainLooper()).idle();
        assertEquals("2", count(activity));
        assertEquals("Beta", cell(activity, 0, R.id.tv_app_name));
        // The date cell is the entry's time formatted with the default locale's date-time format,
        // so 2000 means 2000 ms after the epoch.
        assertEquals(DateFormat.getDateTimeInstance().format(2000L), cell(activity, 0, R.id.tv_uninstall_datetime));
        assertEquals("Alpha", cell(activity, 1, R.id.tv_app_name));

        // Alpha's store button starts an intent for its Play Store details page.
        row(activity, 1).findViewById(R.id.iv_play).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.alpha",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // Deleting row 0 (Beta) moves Alpha up to row 0, and the count drops from 2 to 1.
        row(activity, 0).findViewById(R.id.iv_delete).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertEquals("1", count(activity));
        assertEquals("Alpha", cell(activity, 0, R.id.tv_app_name));
    }

    @Test
    public void clearAllAsksFirstThenEmptiesTheStoredAndShownHistory() {
        HistoryActivity activity = open(new HistoryEntry("com.example.alpha", "Alpha", 1000));
        // Called directly, with null in place of the clicked view.
        activity.clearAll(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel closes the dialog and leaves the one entry stored under history_db.
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, PreferenceHelper.getList(activity, HistoryEntry.class, "history_db").size());

        activity.clearAll(null);
        dialog = ShadowDialog.getLatestDialog();
        // OK empties the store, the in-memory historyList and the shown count.
        dialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, PreferenceHelper.getList(activity, HistoryEntry.class, "history_db").size());
        assertEquals(0, activity.historyList.size());
        assertEquals("0", count(activity));
    }

    @Test
    public void withNoHistoryTheListIsEmpty() {
        // No history was saved, so the adapter starts with no items and the count shows 0.
        HistoryActivity activity = Robolectric.setupActivity(HistoryActivity.class);
        assertEquals(0, activity.adapter.getCount());
        assertEquals("0", count(activity));
    }
}
