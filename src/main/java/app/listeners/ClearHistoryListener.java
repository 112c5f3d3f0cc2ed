/*
 * Clears the whole uninstall history when the confirm button is pressed. It stores an empty list
 * through SettingsStore, empties HistoryActivity's in-memory list and redraws its adapter,
 * refreshes the shown count, then closes the confirmation dialog.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.uninstaller.core.models.HistoryEntry;
import app.utils.SettingsStore;

import com.ralrorel.multiappuninstaller.activities.HistoryActivity;

import java.util.ArrayList;

public class ClearHistoryListener implements View.OnClickListener {

    public final HistoryActivity activity;
    public final AlertDialog dialog;

    public ClearHistoryListener(HistoryActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // delete all entries on click ok

        ArrayList<HistoryEntry> newHistory = new ArrayList<>();

        SettingsStore.saveHistory(activity, newHistory);

        // The list is cleared in place rather than replaced, so an adapter holding this same list
        // object sees it empty.
        activity.historyList.clear();  // clear all current items from list
        activity.adapter.notifyDataSetChanged();

        activity.updateHistoryCount();

        dialog.dismiss();

    }

}
