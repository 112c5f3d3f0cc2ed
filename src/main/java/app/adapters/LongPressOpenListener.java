/*
 * Opens the details screen for an app row on long press, after a fixed delay. It shows
 * MainActivity's shared loading view, then a Handler runs a task 2000 ms later that hides it and
 * starts AppDetailsActivity with the package name under "package_name". The task also applies a
 * fade transition, which needs the adapter's context to be an Activity, and counts the open in the
 * static MainActivity.clickCount used for interstitial ads.
 */
package app.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.ralrorel.multiappuninstaller.activities.AppDetailsActivity;
import com.ralrorel.multiappuninstaller.activities.MainActivity;
import com.multi.app.uninstall.easyuninstaller.R;

public class LongPressOpenListener implements View.OnLongClickListener {

    public final AppListAdapter adapter;
    public final AppListAdapter.AppViewHolder holder;

    public LongPressOpenListener(AppListAdapter adapter, AppListAdapter.AppViewHolder holder) {

        this.adapter = adapter;
        this.holder = holder;

    }

    @Override
    public boolean onLongClick(View v) {

        MainActivity.loadingAnimation.setVisibility(View.VISIBLE);

        // The package is read at press time, since the holder may show another row by the time
        // the delay ends.
        final String packageName = adapter.apps.get(holder.getAdapterPosition()).packageName;

        // delay 2000 ms
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                MainActivity.loadingAnimation.setVisibility(View.GONE);

                // long click item to open appdetails

                Intent intent = new Intent(adapter.context, AppDetailsActivity.class);
                intent.putExtra("package_name", packageName);

                adapter.context.startActivity(intent);

                ((Activity) adapter.context).overridePendingTransition(R.anim.fade_enter, R.anim.fade_exit);

                // for showing ads
                MainActivity.clickCount++;

                // The counter is reset only when an ad is shown: the fifth open reaches 5 and
                // tries, and if no ad is loaded the count keeps rising, so every later open tries
                // again.
                if (MainActivity.clickCount > 4) {

                    if (MainActivity.interstitialAd.isAdLoaded()) {

                        MainActivity.interstitialAd.show();
                        MainActivity.clickCount = 0;

                    } else {
                        Log.d("TAGinterstitial", "The interstitial wasn't loaded yet.");
                    }

                }

            }
        }, 2000);

        // True consumes the long press, so the row's click listener does not also toggle
        // selection.
        return true;
    }
}
