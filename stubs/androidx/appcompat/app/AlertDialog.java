// Stand-in for the AppCompat alert dialog: a framework dialog without a title, whose view is its
// whole content, made by its Builder.
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

public class AlertDialog extends Dialog {

    public AlertDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * In this stub the view becomes the whole content; AppCompat places it in a panel between the
     * title and the buttons.
     */
    public void setView(View view) {
        setContentView(view);
    }

    public static class Builder {

        public final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public AlertDialog create() {
            return new AlertDialog(context);
        }
    }
}
