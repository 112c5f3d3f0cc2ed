// Stand-in for the fragment host that a fragment's mHost holds while it is attached: the activity
// that starts intents for the fragment.
package androidx.fragment.app;

import android.content.Intent;
import android.os.Bundle;

public class FragmentHostCallback {

    public final FragmentActivity activity;

    public FragmentHostCallback(FragmentActivity activity) {
        this.activity = activity;
    }

    public void onStartActivityFromFragment(Fragment fragment, Intent intent, int requestCode, Bundle options) {
        activity.startActivityFromFragment(fragment, intent, requestCode, options);
    }
}
