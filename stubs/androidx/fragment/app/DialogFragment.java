// Stand-in for the dialog fragment: when started it makes its dialog with onCreateDialog, shows
// it, and hears its dismissal. mShownByMe is set by the caller that shows it.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

public class DialogFragment extends Fragment implements DialogInterface.OnDismissListener {

    public static final int STYLE_NO_FRAME = 2;
    public static final int STYLE_NO_INPUT = 3;

    public int mStyle;
    public int mTheme;
    public Dialog mDialog;
    public boolean mDismissed;
    public boolean mShownByMe;

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity(), mTheme);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Builds a new dialog on each start and never applies mStyle; AndroidX builds the dialog
        // once and applies the style.
        mDialog = onCreateDialog(null);
        mDialog.setOnDismissListener(this);
        mDialog.show();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        mDismissed = true;
    }
}
