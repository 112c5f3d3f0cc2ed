// Stand-in for the AppCompat alert dialog (obfuscated a.b.k.k): a framework dialog without a
// title, whose content view is set through d.a(View) and which is made by the builder a_2.
package a.b.k;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

public class k extends Dialog {

    public final AlertController d = new AlertController();

    public k(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public class AlertController {
        // sets the dialog's content view
        public void a(View view) {
            setContentView(view);
        }
    }

    public static class a_2 {

        public final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        // creates the dialog
        public k a() {
            return new k(context);
        }
    }
}
