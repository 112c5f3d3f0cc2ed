// Stand-in for the AndroidX fragment: t is its host while attached, e(Bundle) sets its
// arguments, g() is its activity, r() its resources, b(Bundle) runs when it is created and A()
// when it is started.
package androidx.fragment.app;

import a.l.a.e;
import a.l.a.i;

import android.content.res.Resources;
import android.os.Bundle;

public class Fragment {

    public i t;
    public Bundle arguments;

    public void e(Bundle arguments) {
        this.arguments = arguments;
    }

    public e g() {
        return t == null ? null : ((e.a_2) t).this$0;
    }

    public Resources r() {
        return g().getResources();
    }

    public void b(Bundle savedInstanceState) {
    }

    public void A() {
    }
}
