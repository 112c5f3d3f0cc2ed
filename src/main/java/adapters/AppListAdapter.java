/*
 * Binds the uninstaller's rows into the list screen and turns a tap into a screen launch instead
 * of a selection. Each bind replaces the row's click listeners. The click looks up the app at the
 * row's current position. open then picks the target screen from activity.source and adds the
 * package name, plus the name and installed version for updates.
 */
package adapters;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.uninstaller.core.models.AppItem;

import com.ralrorel.multiappuninstaller.activities.AppDetailsActivity;
import com.ralrorel.multiappuninstaller.activities.AppUpdateActivity;
import com.ralrorel.multiappuninstaller.activities.AppsListActivity;

import java.util.List;

/**
 * The list of AppsListActivity: the uninstaller's rows in list form, where a tap opens the app's
 * details ("from" is "detail") or its update screen ("from" is "update") instead of selecting it.
 */
public class AppListAdapter extends app.adapters.AppListAdapter {

    /**
     * The hosting screen: its source decides what a tap opens, and it is the context that starts
     * the next activity.
     */
    public final AppsListActivity activity;

    public AppListAdapter(List<AppItem> apps, AppsListActivity activity) {
        super(apps, activity, 1);
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        final AppViewHolder holder = (AppViewHolder) viewHolder;
        // Clears any long-press handler left by the base binding, so a long press does nothing in
        // this list.
        holder.rootView.setOnLongClickListener(null);
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not bind time, so the app opened is the one
                // the row shows now.
                open(apps.get(holder.getAdapterPosition()));
            }
        });
    }

    public void open(AppItem app) {
        Intent intent;
        if ("detail".equals(activity.source)) {
            intent = new Intent(activity, AppDetailsActivity.class);
        } else if ("update".equals(activity.source)) {
            intent = new Intent(activity, AppUpdateActivity.class);
            intent.putExtra("appName", app.name);
            try {
                intent.putExtra("appVersion", activity.getPackageManager().getPackageInfo(app.packageName, 0).versionName);
            } catch (PackageManager.NameNotFoundException e) {
                // If the package is gone, the version extra is left out, but the update screen
                // still opens.
                e.printStackTrace();
            }
        } else {
            // Any other source starts nothing.
            return;
        }
        intent.putExtra("package_name", app.packageName);
        activity.startActivity(intent);
    }
}
