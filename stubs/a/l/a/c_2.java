// Stand-in for the dialog fragment (obfuscated a.l.a.c_2): when started it makes its dialog with
// f(Bundle), shows it, and hears its dismissal. a0 is the style, b0 the theme, h0 dismissed,
// i0 shown by the caller.
package a.l.a;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class c_2 extends Fragment implements DialogInterface.OnDismissListener {

    public int a0;
    public int b0;
    public Dialog f0;
    public boolean h0;
    public boolean i0;

    // makes the dialog
    public Dialog f(Bundle savedInstanceState) {
        return new Dialog(g(), b0);
    }

    @Override
    public void A() {
        super.A();
        f0 = f(null);
        f0.setOnDismissListener(this);
        f0.show();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        h0 = true;
    }
}
