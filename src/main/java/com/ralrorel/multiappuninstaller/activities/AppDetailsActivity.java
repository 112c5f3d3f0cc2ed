/*
 * Shows the facts of the package named in the extra package_name, one row each. onCreate looks the
 * package up once and appends its facts in a fixed order: name, package, version name, version
 * code, install and update times, target SDK, APK path and APK size. It then hands the list to a
 * one-column adapter. An unknown package makes the lookup throw before any row is added, so the
 * list stays empty.
 */
package com.ralrorel.multiappuninstaller.activities;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.DetailsAdapter;
import app.uninstaller.core.models.DetailItem;
import app.utils.SettingsStore;

import com.multi.app.uninstall.easyuninstaller.R;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The facts of the package in the extra "package_name", one row each.
 */
public class AppDetailsActivity extends AppCompatActivity {

    public List<DetailItem> details = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so that the inflated layout uses it.
        setTheme(SettingsStore.getThemeMode(this) == 0 ? R.style.AppTheme : R.style.darkTheme);
        setContentView(R.layout.activity_app_details);

        PackageManager packageManager = getPackageManager();
        try {
            PackageInfo info = packageManager.getPackageInfo(getIntent().getStringExtra("package_name"), 0);
            ApplicationInfo app = info.applicationInfo;
            DateFormat dateFormat = DateFormat.getDateTimeInstance();
            details.add(new DetailItem("name", packageManager.getApplicationLabel(app).toString()));
            details.add(new DetailItem("package", info.packageName));
            // String.valueOf turns a missing version name into the text "null" instead of
            // throwing.
            details.add(new DetailItem("version name", String.valueOf(info.versionName)));
            details.add(new DetailItem("version code", String.valueOf(info.getLongVersionCode())));
            // Both times are formatted with the device locale's default date-time format.
            details.add(new DetailItem("installed", dateFormat.format(info.firstInstallTime)));
            details.add(new DetailItem("updated", dateFormat.format(info.lastUpdateTime)));
            details.add(new DetailItem("target sdk", String.valueOf(app.targetSdkVersion)));
            details.add(new DetailItem("apk path", app.sourceDir));
            // Bytes are divided by 1024 × 1024 and shown with two decimals: a 3145728-byte APK
            // shows as 3.00 MB.
            details.add(new DetailItem("apk size", String.format(Locale.getDefault(), "%.2f MB",
                    new File(app.sourceDir).length() / (1024.0 * 1024.0))));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        RecyclerView recyclerView = findViewById(R.id.rv_details);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setAdapter(new DetailsAdapter(details));
    }
}
