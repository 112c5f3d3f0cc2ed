// Stand-in for the fragment manager.
package androidx.fragment.app;

public class FragmentManager {

    public final FragmentHostCallback host;

    public FragmentManager(FragmentHostCallback host) {
        this.host = host;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(host);
    }
}
