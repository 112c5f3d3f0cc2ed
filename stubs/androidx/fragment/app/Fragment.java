// Stand-in for the AndroidX fragment: mHost is its host while attached.
package androidx.fragment.app;

import android.content.res.Resources;
import android.os.Bundle;

public class Fragment {

    public FragmentHostCallback mHost;
    public Bundle arguments;

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public FragmentActivity getActivity() {
        return mHost == null ? null : mHost.activity;
    }

    public Resources getResources() {
        // When unattached this throws NullPointerException; AndroidX throws IllegalStateException.
        return getActivity().getResources();
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }
}
