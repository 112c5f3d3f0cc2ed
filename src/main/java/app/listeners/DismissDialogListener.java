package app.listeners;

import a.b.k.k;

import android.view.View;

import com.ralrorel.multiappuninstaller.activities.HistoryActivity;

/**
 * Only closes the given dialog on click; the activity argument is not stored.
 */
public class DismissDialogListener implements View.OnClickListener {

    public final k dialog;

    public DismissDialogListener(HistoryActivity activity, k cpddialog) {
        this.dialog = cpddialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
