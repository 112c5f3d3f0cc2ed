// Stand-in for the AppCompat activity base: a framework activity whose toolbar becomes its action
// bar.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    // the action bar, or null when the activity has none
    public ActionBar getSupportActionBar() {
        // Gives a new wrapper on each call, unlike AppCompat, which keeps one ActionBar.
        return getActionBar() == null ? null : new ActionBar(getActionBar());
    }
}
