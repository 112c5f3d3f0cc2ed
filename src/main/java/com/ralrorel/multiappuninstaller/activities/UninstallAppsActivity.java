/*
 * Uninstalls the packages received under "app_list" one at a time. uninstallPackage opens the
 * system uninstall screen for the package at index. onActivityResult records a success into
 * history, advances index and opens the next, so only one uninstall request is pending at any
 * time. After the last result, it shows the success count and a check animation, allows back, and
 * reveals the home button. The home button also increments MainActivity's shared clickCount and
 * may show its static interstitial.
 */
package com.ralrorel.multiappuninstaller.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.uninstaller.core.models.HistoryEntry;
import app.utils.PreferenceHelper;
import app.utils.SettingsStore;
import ads.AdManager;

import cdflynn.android.library.checkview.CheckView;

import com.multi.app.uninstall.easyuninstaller.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class UninstallAppsActivity extends AppCompatActivity {

    public String currentPackage,appLabel;
    /**
     * Position in packageList of the package whose uninstall is currently pending.
     */
    public int index = 0;
    public ArrayList<String> packageList;
    public TextView statusText;
    public ImageView homeButton;
    /**
     * Back presses are ignored until this becomes true after the last result.
     */
    public boolean finished = false;
    public CheckView checkView;
    /**
     * Counts only results that came back as RESULT_OK.
     */
    public int uninstalledCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same theme rule as MainActivity: 0 is light, anything else is dark.
        setTheme(SettingsStore.getThemeMode(this) == 0? R.style.AppTheme: R.style.darkTheme);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_uninstall_apps);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        try {
            FrameLayout adContainer = findViewById(R.id.unfiedAdd);
            // Create the shared ad manager on first use
            if (AdManager.instance == null) {
                AdManager.instance = new AdManager(this);
            }
            AdManager.instance.loadBanner(this,adContainer, null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        checkView = findViewById(R.id.check_view);
        // MainActivity starts this screen only when at least one app is selected, so the list it
        // sends is non-empty.
        packageList = getIntent().getStringArrayListExtra("app_list");
        statusText = findViewById(R.id.tv_apps);
        homeButton  = findViewById(R.id.btn_home);
        homeButton.setVisibility(View.GONE);
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Uses the same "> 4" threshold as MainActivity, but this path does not reset the
                // counter after showing.
                MainActivity.clickCount++;
                if (MainActivity.clickCount > 4){
                    if (MainActivity.interstitialAd.isAdLoaded()) {
                        MainActivity.interstitialAd.show();
                    } else {
                        Log.d("TAGinterstitial", "The interstitial wasn't loaded yet.");
                    }
                }
            }
        });
        // Starts the chain with the first package; onActivityResult continues it.
        uninstallPackage(packageList.get(index));
    }

    @Override
    public void onBackPressed() {
        // Keeps the user on this screen while the uninstall chain is still running.
        if(finished) {
            finish();
        }
    }

    public final void uninstallPackage(String packageName) {
        PackageManager packageManager = getApplicationContext().getPackageManager();
        try {
            // The label is read before uninstalling because the package's info can no longer be
            // looked up once it is gone.
            currentPackage = packageName;
            appLabel  = (String) packageManager.getApplicationLabel(packageManager.getApplicationInfo(currentPackage, PackageManager.GET_META_DATA));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE);
        intent.setData(Uri.parse("package:" + packageName));
        // Asks the system uninstaller to return a result code, so onActivityResult can tell
        // success from failure.
        intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
        // The request code 123 is matched in onActivityResult.
        startActivityForResult(intent, 123);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123) {
            if (resultCode == RESULT_OK) {
                // A null appLabel throws at isEmpty, and the catch below absorbs it. The history
                // entry is skipped, but the success count still increments.
                try {
                    if (!appLabel.isEmpty()) {
                        if (currentPackage != null && appLabel != null) {
                            HistoryEntry historyEntry = new HistoryEntry(currentPackage, appLabel, System.currentTimeMillis());
                            // The new entry goes to index 0, so history stays newest first, and
                            // the whole list is saved back.
                            List<HistoryEntry> entries = PreferenceHelper.getList(this, HistoryEntry.class, "history_db");
                            entries.add(0, historyEntry);
                            SettingsStore.saveHistory(this, entries);
                        }
                    }
                } catch (NullPointerException exception) {
                    exception.printStackTrace();
                }
                uninstalledCount++;
            } else if (resultCode == RESULT_FIRST_USER) {
                Toast.makeText(getApplicationContext(), "failed to uninstall :(", Toast.LENGTH_SHORT).show();
            }
            // Example with 3 packages: results at index 0 and 1 launch the next package. At index
            // 2, the test 2 < 2 fails and the summary is shown instead.
            if (index < packageList.size() - 1) {
                uninstallPackage(packageList.get(++index));
            } else {
                // The summary appears 750 ms after the last result.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        statusText.setText(String.format(Locale.getDefault(), "%d app(s)\nuninstalled", uninstalledCount));
                        checkView.check();
                        finished = true;
                        homeButton.setVisibility(View.VISIBLE);
                    }
                }, 750);
            }
        }
    }
}
