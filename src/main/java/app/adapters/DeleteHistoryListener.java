/*
 * Removes a history row when its delete icon is pressed: the entry at the holder's current
 * position leaves the adapter's list, all rows are redrawn, and the hosting activity refreshes its
 * count.
 */
package app.adapters;

import android.view.View;

import com.ralrorel.multiappuninstaller.activities.HistoryActivity;

public class DeleteHistoryListener implements View.OnClickListener {

    public final HistoryAdapter adapter;
    public final HistoryAdapter.HistoryViewHolder holder;

    public DeleteHistoryListener(HistoryAdapter adapter, HistoryAdapter.HistoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        // remove the clicked item from its current position
        adapter.items.remove(holder.getAdapterPosition());

        // The cast below needs the adapter's context to be a HistoryActivity.
        adapter.notifyDataSetChanged();

        ((HistoryActivity) adapter.context).updateHistoryCount();

    }
}
