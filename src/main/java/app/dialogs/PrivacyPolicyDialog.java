/*
 * Shows the privacy policy as a frameless dialog fragment with one positive button and a link that
 * opens a web page in a browser. onCreate picks the style and theme and locks the activity to its
 * current orientation. onCreateDialog builds the AlertDialog from the privacy_policy layout, and
 * onStart, which runs after the dialog is shown, wires the positive button. onDismiss releases the
 * lock, so removing it would leave the activity unable to rotate.
 */
package app.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentHostCallback;

import com.multi.app.uninstall.easyuninstaller.R;
import com.uniquestudio.library.CircleCheckBox;

public class PrivacyPolicyDialog extends DialogFragment {

    public Button positiveButton;

    @Override
    public void onStart() {
        super.onStart();

        // The buttons exist only once the dialog has been shown, which DialogFragment does in
        // super.onStart(), so this lookup must follow that call; setting the Button's own listener
        // replaces the dialog's default button handling, so the dismiss below is what closes it.
        positiveButton = ((AlertDialog) mDialog).getButton(AlertDialog.BUTTON_POSITIVE);
        // the positive button only closes the dialog
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int theme = getActivity().getApplicationInfo().theme;
        // frameless dialog style, using the app's theme when it has one
        mStyle = STYLE_NO_FRAME;
        // mStyle was just set to STYLE_NO_FRAME, so Theme_Panel is always taken here as the
        // fallback, and the application's theme replaces it whenever one is declared (theme != 0).
        if (mStyle == STYLE_NO_FRAME || mStyle == STYLE_NO_INPUT)
            mTheme = android.R.style.Theme_Panel;
        if (theme != 0)
            mTheme = theme;

        // Disable rotation while dialog is shown

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Only portrait is told apart, and any other reported orientation locks to landscape.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

            // This empty listener only makes the positive button exist; its click handling is
            // attached in onStart().
            builder.setPositiveButton(getActivity().getResources().getString(R.string.optin_yesbtn), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton)
                {

                }

            });

            // The view is inflated without a parent because the AlertDialog supplies its container
            // through setView.
            View alertDialogView = getActivity().getLayoutInflater().inflate(R.layout.privacy_policy, null);

            TextView linkTv = alertDialogView.findViewById(R.id.link_tv);
            CircleCheckBox circleCheckBox = alertDialogView.findViewById(R.id.circle_check_box);
            circleCheckBox.setChecked(true);

            linkTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://studio.example/home"));
                    // start the browser through the activity hosting this fragment
                    Fragment fragment = PrivacyPolicyDialog.this;
                    // mHost is null while the fragment is detached, hence the explicit failure.
                    FragmentHostCallback host = fragment.mHost;
                    if (host == null) {
                        throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
                    }
                    // Request code -1 starts the browser without expecting a result.
                    host.onStartActivityFromFragment(fragment, browserIntent, -1, null);
                }
            });
            builder.setView(alertDialogView);
            AlertDialog alert = builder.create();
            return alert;

    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Releases the orientation lock taken in onCreate() and returns rotation to the user's
        // preference.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    }

}
