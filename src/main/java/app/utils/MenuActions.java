/*
 * Builds store intents for the options menu from the running app's own package name and starts
 * them from the held activity.
 */
package app.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * The store actions of the options menu: share the app, the developer's other apps, rate the app.
 */
public class MenuActions {

    public static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=";
    public static final String DEVELOPER_PAGE = "https://play.google.com/store/apps/developer?id=studio.example";

    public final Activity activity;

    public MenuActions(Activity activity) {
        this.activity = activity;
    }

    public void share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The shared text is this app's store link: the page URL prefix followed by the package
        // name.
        intent.putExtra(Intent.EXTRA_TEXT, STORE_PAGE + activity.getPackageName());
        // A chooser lets the user pick the sharing app each time instead of using a saved default.
        activity.startActivity(Intent.createChooser(intent, "share via"));
    }

    public void moreApps() {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(DEVELOPER_PAGE)));
    }

    /**
     * Opens the app's page in the store app, or on the web where no store app answers.
     */
    public void rateApp() {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE + activity.getPackageName())));
        }
    }
}
