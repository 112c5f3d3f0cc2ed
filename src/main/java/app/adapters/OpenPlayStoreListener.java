/*
 * Opens the Play Store details page of a history row's app when its play icon is clicked, taking
 * the package name from the entry at the holder's current position and appending it to the details
 * URL as the id parameter.
 */
package app.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public class OpenPlayStoreListener implements View.OnClickListener {

    public final HistoryAdapter adapter;
    public final HistoryAdapter.HistoryViewHolder holder;

    public OpenPlayStoreListener(HistoryAdapter adapter, HistoryAdapter.HistoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        Context context = adapter.context;
        String packageName = adapter.items.get(holder.getAdapterPosition()).packageName;

        try {
            context.startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=".concat(packageName))

            ));
        } catch (ActivityNotFoundException e) {
            // When no installed app can handle the VIEW intent, the exception is caught and a long
            // toast tells the user instead of crashing.
            e.printStackTrace();
            Toast.makeText(context, "unable to open this apps Play Store link", Toast.LENGTH_LONG)
                    .show();
        }

    }
}
