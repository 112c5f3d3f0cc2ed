/*
 * Loads the stored history, shows it in a one-column list with its size, and asks before clearing
 * it. historyList is the same list the adapter shows. So updateHistoryCount shows the right number
 * whenever it is called after that list changes. The dialog's OK and cancel buttons each get a
 * listener that holds this activity and the dialog.
 */
package com.ralrorel.multiappuninstaller.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.HistoryAdapter;
import app.listeners.ClearHistoryListener;
import app.listeners.DismissDialogListener;
import app.uninstaller.core.models.HistoryEntry;
import app.utils.PreferenceHelper;
import app.utils.SettingsStore;

import com.multi.app.uninstall.easyuninstaller.R;

import java.util.List;
import java.util.Locale;

/**
 * The uninstall history, newest first, with its count and a clear-all that asks first.
 */
public class HistoryActivity extends AppCompatActivity {

    public List<HistoryEntry> historyList;
    public HistoryAdapter adapter;
    public TextView historyCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(SettingsStore.getThemeMode(this) == 0 ? R.style.AppTheme : R.style.darkTheme);
        setContentView(R.layout.activity_history);

        historyCount = findViewById(R.id.tv_history_count);
        // Gives an empty list when nothing has been stored yet, so the count then shows 0.
        historyList = PreferenceHelper.getList(this, HistoryEntry.class, "history_db");
        adapter = new HistoryAdapter(historyList, this);
        RecyclerView recyclerView = findViewById(R.id.rv_history);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setAdapter(adapter);
        // Runs after historyCount and the list exist, since it writes the list's size into that
        // view.
        updateHistoryCount();
    }

    public void updateHistoryCount() {
        historyCount.setText(String.format(Locale.getDefault(), "%d", historyList.size()));
    }

    /**
     * Asks in a dialog before the whole history is cleared.
     */
    public void clearAll(View view) {
        // The dialog is created before its buttons are wired, so both listeners can hold it.
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        // Inflated with no parent; the dialog gives the view its place once it is set.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.custom_dialog, null);
        dialogView.findViewById(R.id.btn_ok).setOnClickListener(new ClearHistoryListener(this, dialog));
        dialogView.findViewById(R.id.btn_cancel).setOnClickListener(new DismissDialogListener(this, dialog));
        dialog.setView(dialogView);
        dialog.show();
    }
}
