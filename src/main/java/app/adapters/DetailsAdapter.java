/*
 * Shows a list of DetailItem label and info pairs in a RecyclerView, one app_details_item row
 * each. The adapter keeps the list it was given and reads it by position on every bind. Each bind
 * also attaches fresh listeners to the row: an EmptyClickListener for taps and a
 * CopyDetailListener that copies the row on long press. The listeners hold the holder, not the
 * position, so they resolve the row only when pressed.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.uninstaller.core.models.DetailItem;

import com.multi.app.uninstall.easyuninstaller.R;

import java.util.List;

public class DetailsAdapter extends RecyclerView.Adapter {

    public List<DetailItem> items;

    public DetailsAdapter(List<DetailItem> items) {
        this.items = items;
    }

    // creates the holder for one row
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_details_item, parent, false);
        return new DetailsViewHolder(view);
    }


    // binds one row to its item
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DetailsViewHolder holder = (DetailsViewHolder) viewHolder;

        DetailItem item = items.get(position);

        // fill items visuals with data of current position content
        holder.label.setText(item.getLabel());
        holder.info.setText(item.getInfo());

        // Setting any click listener makes the row clickable, while this one does nothing on tap.
        holder.root.setOnClickListener(new EmptyClickListener(this));

        holder.root.setOnLongClickListener(new CopyDetailListener(this, holder));

    }

    // number of rows
    @Override
    public int getItemCount() {
        return items.size();
    }

    public class DetailsViewHolder extends RecyclerView.ViewHolder {

        public TextView label, info;
        public LinearLayout root;

        public DetailsViewHolder(View itemView) {
            super(itemView);

            label = itemView.findViewById(R.id.tv_details_label);
            info = itemView.findViewById(R.id.tv_details_info);
            root = itemView.findViewById(R.id.rv_detail_item_root);

        }
    }

}
