// Stand-in for the AppCompat activity base (obfuscated a.b.k.l): a framework activity whose
// toolbar becomes its action bar.
package a.b.k;

import a.l.a.e;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

public class l extends e {

    // makes the toolbar the action bar
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    // the action bar, or null when the activity has none
    public ActionBar l() {
        return getActionBar() == null ? null : new ActionBar(getActionBar());
    }
}
