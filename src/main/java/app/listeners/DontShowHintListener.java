/*
 * Confirms the hint dialog: it saves whether the "don't show again" box is ticked under
 * dont_show_hint_dialog in the default shared preferences, then closes the dialog. An unticked box
 * stores false, so the box can also switch the hint back on.
 */
package app.listeners;

import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.ralrorel.multiappuninstaller.activities.MainActivity;

public class DontShowHintListener implements View.OnClickListener {

    public final MainActivity activity;
    public final AppCompatCheckBox checkBox;
    public final AlertDialog dialog;

    public DontShowHintListener(MainActivity activity, AppCompatCheckBox checkBox, AlertDialog dialog) {
        this.activity = activity;
        this.checkBox = checkBox;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // save checked status of don't show again in shared preferences

        PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit().putBoolean("dont_show_hint_dialog", checkBox.isChecked()).apply();

        // apply() updates the in-memory preferences at once and writes to disk in the background.
        dialog.dismiss();

    }

}
