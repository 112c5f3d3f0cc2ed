// Stand-in for the fragment activity (obfuscated a.l.a.e): a framework activity with a fragment
// manager g(), whose host a_2 starts intents for its fragments through a(Fragment, Intent, int,
// Bundle).
package a.l.a;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class e extends Activity {

    public final j fragmentManager = new j(new a_2(this));

    public j g() {
        return fragmentManager;
    }

    // starts the intent for the fragment; a negative request code asks for no result
    public void a(Fragment fragment, Intent intent, int requestCode, Bundle options) {
        startActivityForResult(intent, requestCode, options);
    }

    public static class a_2 extends i {

        public final e this$0;

        public a_2(e activity) {
            this$0 = activity;
        }
    }
}
