/*
 * Robolectric test of the uninstall flow, from selecting apps on the main screen to the finished
 * screen. uninstall builds UninstallAppsActivity from the very intent that MainActivity started,
 * so the package list travels as it does in the app. The test answers each system uninstall prompt
 * in turn with a chosen result code. It then checks the toast, the history written under
 * history_db and the summary shown after a delay.
 */
package com.ralrorel.multiappuninstaller.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.uninstaller.core.models.HistoryEntry;
import app.utils.PreferenceHelper;

import com.multi.app.uninstall.easyuninstaller.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UninstallAppsActivityTest {

    /** Opens the uninstaller, selects the first apps in its list and starts their uninstall. */
    static UninstallAppsActivity uninstall(int apps) {
        // TestApps.installSome must have run first, or the rows clicked below do not exist.
        MainActivity main = MainActivityTest.open();
        for (int i = 0; i < apps; i++) {
            main.recyclerView.getChildAt(i).performClick();
        }
        main.findViewById(R.id.btn_uninstall).performClick();
        // setup creates, starts and resumes the activity with the intent MainActivity started.
        return Robolectric.buildActivity(UninstallAppsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void uninstallsEachInTurnCountingOnlyResultOkInTheHistory() {
        TestApps.installSome();
        UninstallAppsActivity activity = uninstall(3);
        ShadowActivity shadow = shadowOf(activity);
        // Alpha and gamma succeed, while Beta's prompt returns RESULT_FIRST_USER, which counts as
        // a failure.
        int[] results = {Activity.RESULT_OK, Activity.RESULT_FIRST_USER, Activity.RESULT_OK};
        for (int i = 0; i < 3; i++) {
            // The next prompt starts only after the previous result arrives, so exactly one is
            // pending on each pass of the loop.
            ShadowActivity.IntentForResult prompt = shadow.getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, prompt.intent.getAction());
            // Prompts follow the list's name order, alpha, beta, gamma, each as a package: URI.
            assertEquals("package:com.example." + List.of("alpha", "beta", "gamma").get(i), prompt.intent.getDataString());
            assertEquals(123, prompt.requestCode);
            // Back during a prompt does not finish the activity.
            activity.onBackPressed();
            assertFalse(activity.isFinishing());
            // Delivers the result for request code 123, after which the activity starts the next
            // prompt.
            shadow.receiveResult(prompt.intent, results[i], null);
        }
        // Gamma succeeded last, yet Beta's failure toast is still the latest, so a success shows
        // no toast of its own.
        assertEquals("failed to uninstall :(", ShadowToast.getTextOfLatestToast());
        List<HistoryEntry> history = PreferenceHelper.getList(activity, HistoryEntry.class, "history_db");
        // Only the two RESULT_OK apps are saved, newest first: gamma, then alpha.
        assertEquals(2, history.size());
        assertEquals("gamma", history.get(0).name);
        assertEquals("com.example.alpha", history.get(1).packageName);

        // After 750 ms the summary counts the 2 removed apps, the check view is checked and the
        // home button is visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(750));
        assertEquals("2 app(s)\nuninstalled", ((TextView) activity.findViewById(R.id.tv_apps)).getText().toString());
        assertTrue(activity.checkView.checked);
        assertEquals(View.VISIBLE, activity.homeButton.getVisibility());
        activity.homeButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
