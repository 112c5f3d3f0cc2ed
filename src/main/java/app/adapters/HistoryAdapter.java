/*
 * Lists uninstall history in a RecyclerView, one history_rv_item row per HistoryEntry showing the
 * app name and its recorded time. Each bind reads the entry at the bound position and attaches two
 * new listeners holding this adapter and the holder: OpenPlayStoreListener on the play icon and
 * DeleteHistoryListener on the delete icon. Those listeners read items and context straight from
 * this adapter, and the delete path casts context to HistoryActivity, so the adapter must be built
 * with that activity.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.uninstaller.core.models.HistoryEntry;

import com.multi.app.uninstall.easyuninstaller.R;

import java.text.DateFormat;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter {

    public List<HistoryEntry> items;
    public Context context;

    public HistoryAdapter(List<HistoryEntry> items, Context context) {
        this.items = items;
        this.context = context;

    }

    // creates the holder for one row
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_rv_item, parent, false);
        return new HistoryViewHolder(view);
    }

    // binds one row to its history entry
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HistoryViewHolder holder = (HistoryViewHolder) viewHolder;

        // fill items visuals with data of current position content
        holder.appName.setText(items.get(position).name);

        // getDateTimeInstance uses the default locale's medium date and time style, and
        // format(Object) accepts a Date or a Number taken as epoch milliseconds.
        holder.uninstallDateTime.setText( DateFormat.getDateTimeInstance().format(items.get(position ).timestamp));

        holder.playIcon.setOnClickListener(new OpenPlayStoreListener(this, holder));

        holder.deleteIcon.setOnClickListener(new DeleteHistoryListener(this, holder));

    }

    // number of rows
    @Override
    public int getItemCount() {
        return items.size();
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        public TextView appName, uninstallDateTime;
        public ImageView playIcon, deleteIcon;

        public HistoryViewHolder(View itemView) {
            super(itemView);

            appName = itemView.findViewById(R.id.tv_app_name);
            uninstallDateTime = itemView.findViewById(R.id.tv_uninstall_datetime);
            playIcon = itemView.findViewById(R.id.iv_play);
            deleteIcon = itemView.findViewById(R.id.iv_delete);

        }
    }

}
