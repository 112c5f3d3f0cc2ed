/*
 * Runnable that either loads the app list or shows it, chosen by work. Work 2 reads the sorted
 * installed apps into activity.apps, then posts a work 1 task to the main thread. Work 1 builds
 * the adapter over that same list, shows it in one column, hides the progress bar and writes the
 * count. Any other value does nothing.
 */
package tasks;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import adapters.AppListAdapter;

import app.utils.SettingsStore;

import com.multi.app.uninstall.easyuninstaller.R;
import com.ralrorel.multiappuninstaller.activities.AppsListActivity;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The app list work of AppsListActivity; the int picks the work. 2 loads the apps off the main
 * thread and hands 1 to the main thread, which shows them, hides the progress bar and shows the
 * count.
 */
public class BackgroundTask implements Runnable {

    public final AppsListActivity activity;
    public final int work;

    public BackgroundTask(AppsListActivity activity, int work) {
        this.activity = activity;
        this.work = work;
    }

    @Override
    public void run() {
        switch (work) {
            case 2:
                // apps is assigned before the main-thread task is posted, so work 1 always finds
                // the loaded list.
                activity.apps = new ArrayList<>(SettingsStore.getAppList(activity));
                activity.runOnUiThread(new BackgroundTask(activity, 1));
                break;
            case 1:
                // All view work sits in this branch, which runs on the main thread when work 2
                // posts it.
                activity.appsRecyclerView = activity.findViewById(R.id.rv_apps);
                activity.adapter = new AppListAdapter(activity.apps, activity);
                activity.appsRecyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
                activity.appsRecyclerView.setAdapter(activity.adapter);
                activity.progressBar.setVisibility(View.GONE);
                activity.count = activity.apps.size();
                activity.totalApps.setText(String.format(Locale.getDefault(), "%d", activity.count));
                break;
        }
    }
}
