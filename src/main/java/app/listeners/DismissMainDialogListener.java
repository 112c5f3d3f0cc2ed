package app.listeners;

import a.b.k.k;

import android.view.View;

import com.ralrorel.multiappuninstaller.activities.MainActivity;

/**
 * Only closes the given dialog on click; the activity argument is not stored.
 */
public class DismissMainDialogListener implements View.OnClickListener {

    public final k dialog;

    public DismissMainDialogListener(MainActivity activity, k cpddialog) {
        this.dialog = cpddialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

    }

}
