// Stand-in for the AppCompat activity base under its other obfuscated name (f.g_2): the same
// activity as a.b.k.l, with v and t for setting and getting the action bar.
package f;

import a.b.k.l;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

public class g_2 extends l {

    public void v(Toolbar toolbar) {
        a(toolbar);
    }

    public ActionBar t() {
        return l();
    }
}
