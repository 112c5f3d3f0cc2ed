/*
 * Flips an app row's selection when tapped. It plays the down_from_top animation on the row,
 * inverts the selected flag on the AppItem at the holder's current position, and repaints the
 * background with the same colour rule onBindViewHolder uses. It then asks MainActivity to
 * recompute its total.
 */
package app.adapters;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.ralrorel.multiappuninstaller.activities.MainActivity;
import com.multi.app.uninstall.easyuninstaller.R;

public class ToggleSelectionListener implements View.OnClickListener {

    public final AppListAdapter adapter;
    public final AppListAdapter.AppViewHolder holder;

    public ToggleSelectionListener(AppListAdapter adapter, AppListAdapter.AppViewHolder holder) {

        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        // load animation from anim res directory
        Animation anim = AnimationUtils.loadAnimation(v.getContext(),
                R.anim.down_from_top);

        holder.itemRoot.startAnimation(anim);

        // The flag is written to the model, not only the view, so the colour stays right when the
        // row is rebound after scrolling.
        boolean selected = !adapter.apps.get(holder.getAdapterPosition()).selected;
        adapter.apps.get(holder.getAdapterPosition()).selected = selected;
        holder.rootView.setBackgroundColor(selected ? Color.parseColor("#008080") : Color.TRANSPARENT);
        ((MainActivity) adapter.context).updateTotal();

    }
}
