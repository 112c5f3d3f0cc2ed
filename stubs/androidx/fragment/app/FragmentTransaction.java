// Stand-in for the fragment transaction: commit() attaches the added fragment to the host, creates
// and starts it at once.
package androidx.fragment.app;

public class FragmentTransaction {

    public final FragmentHostCallback host;
    public Fragment fragment;

    public FragmentTransaction(FragmentHostCallback host) {
        this.host = host;
    }

    public void add(Fragment fragment, String tag) {
        this.fragment = fragment;
    }

    public void commit() {
        // Runs at once; AndroidX's commit() only schedules the work on the main thread.
        fragment.mHost = host;
        fragment.onCreate(null);
        fragment.onStart();
    }
}
