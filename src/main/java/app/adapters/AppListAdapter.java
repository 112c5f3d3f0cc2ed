package app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.uninstaller.core.models.AppItem;

import com.multi.app.uninstall.easyuninstaller.R;

import java.text.DateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Adapter for the installed-app list. layoutMode 0 selects the grid row layout and any other value
 * the vertical one. The context must be a MainActivity, since the row listeners cast it.
 */
public class AppListAdapter extends RecyclerView.Adapter {

    public List<AppItem> apps;
    public Context context;
    public int layoutMode;

    public AppListAdapter(List<AppItem> apps, Context context, int layoutMode) {
        this.apps = apps;
        this.context = context;
        this.layoutMode = layoutMode;
    }

    // creates the holder for one row, grid or vertical layout
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutMode == 0 ? R.layout.rv_app_grid_item : R.layout.rv_app_vertical_item, parent, false);
        return new AppViewHolder(view);
    }

    // binds one row to its app
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Every visual, including the transparent background, is set on each bind, because a
        // recycled holder may still show a previously selected app's teal.
        AppViewHolder holder = (AppViewHolder) viewHolder;

        // fill item visuals with data of current position content
        holder.icon.setImageDrawable(apps.get(position).icon);
        holder.name.setText(apps.get(position).name);
        // The install date uses the device's default date style and locale.
        holder.installDate.setText( DateFormat.getDateInstance().format(apps.get(position).installDate));
        // Bytes are shown in units of 1024 × 1024 with two decimals: 5,242,880 bytes gives "5.00
        // MB". The decimal separator follows the default locale.
        holder.size.setText(String.format(Locale.getDefault(), "%.2f MB", apps.get(position).size / (1024.0 * 1024.0)));

        // set item background color based on selection status
        holder.rootView.setBackgroundColor(apps.get(position).selected ? Color.parseColor("#008080") : Color.TRANSPARENT);

        // listeners for short and long press the item, set to into their own class, pass it this adapter and this own holder
        holder.rootView.setOnClickListener(new ToggleSelectionListener(this, holder));
        holder.rootView.setOnLongClickListener(new LongPressOpenListener(this, holder));

    }

    // number of rows
    @Override
    public int getItemCount() {
        return apps.size();
    }

    /**
     * Holds one row's views. itemRoot receives the tap animation, and rootView the selection color
     * and the listeners.
     */
    public class AppViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView name,installDate,size;
        public LinearLayout itemRoot;
        public LinearLayout rootView;

        public AppViewHolder(View itemView) {
            super(itemView);
            itemRoot = itemView.findViewById(R.id.app_item_root_view);
            rootView = itemView.findViewById(R.id.rv_item_root);
            icon = itemView.findViewById(R.id.iv_app_icon);
            name = itemView.findViewById(R.id.tv_app_name);
            installDate = itemView.findViewById(R.id.tv_app_install_date);
            size = itemView.findViewById(R.id.tv_app_size);

        }
    }

}
