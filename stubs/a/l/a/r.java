// Stand-in for the fragment transaction (obfuscated a.l.a.r): a(int, Fragment, String, int) adds
// a fragment, a() commits it at once: attach to the host, create, start.
package a.l.a;

import androidx.fragment.app.Fragment;

public class r {

    public final i host;
    public Fragment fragment;

    public r(i host) {
        this.host = host;
    }

    // adds the fragment
    public void a(int containerViewId, Fragment fragment, String tag, int command) {
        this.fragment = fragment;
    }

    // commits: attach, create, start
    public void a() {
        fragment.t = host;
        fragment.b(null);
        fragment.A();
    }
}
