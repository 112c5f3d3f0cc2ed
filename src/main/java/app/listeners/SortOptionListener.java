/*
 * Applies the sort option picked in a dialog of five radio buttons. It stores a sort code under
 * sort_type and collapses the search view. It then reloads MainActivity's app list from
 * SettingsStore into a new AppListAdapter with the current listType, updates the total and closes
 * the dialog.
 */
package app.listeners;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;

import app.adapters.AppListAdapter;
import app.utils.SettingsStore;

import com.ralrorel.multiappuninstaller.activities.MainActivity;

public class SortOptionListener implements View.OnClickListener {
    public final MainActivity activity;
    public final RadioButton radioOne;
    public final RadioButton radioThree;
    public final RadioButton radioTwo;
    public final RadioButton radioFour;
    public final RadioButton radioFive;
    public final AlertDialog dialog;

    public SortOptionListener(MainActivity activity, RadioButton radioOne, RadioButton radioThree, RadioButton radioTwo, RadioButton radioFour, RadioButton radioFive, AlertDialog dialog) {
        this.activity = activity;
        this.radioOne = radioOne;

        this.radioThree = radioThree;
        this.radioTwo = radioTwo;
        this.radioFour = radioFour;
        this.radioFive = radioFive;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // The first checked button wins in the order one, three, two, four, five; for example,
        // only radioTwo checked gives 2, and none checked gives 6.
        int selectedSort = radioOne.isChecked() ? 1 : (radioThree.isChecked() ? 3 : (radioTwo.isChecked() ? 2 : (radioFour.isChecked() ? 4 : (radioFive.isChecked() ? 5 : 6))));

        PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("sort_type", selectedSort).apply();

        activity.searchView.setIconified(true);

        // The sort code is stored before this reload, and apply() updates the in-memory
        // preferences at once, so any read of sort_type here sees the new value.
        activity.allApps = SettingsStore.getAppList(activity);
        activity.appAdapter = new AppListAdapter(activity.allApps, activity, activity.listType);
        activity.recyclerView.setAdapter(activity.appAdapter);

        activity.updateTotal();

        dialog.dismiss();

    }
}
