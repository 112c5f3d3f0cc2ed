/*
 * Shows one installed app's name and version, taken from intent extras, under a collapsing toolbar
 * with a banner ad below. It also provides two click handlers: one opens the app's store page and
 * one starts the app itself. Both handlers depend on packageName, which onCreate reads, so they
 * only work once onCreate has run.
 */
package com.ralrorel.multiappuninstaller.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.multi.app.uninstall.easyuninstaller.R;

import ads.AdManager;

import base.BaseActivity;

public class AppUpdateActivity extends BaseActivity {

    /**
     * Filled from intent extras in onCreate. A missing extra leaves the matching field null.
     */
    public String appName, appVersion, packageName;
    public TextView tvCurrentVersion;


    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.detail_page_header);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);

        // Only touched when getSupportActionBar() returns non-null.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // The extra keys mix styles ("package_name" next to "appVersion" and "appName"), so
        // callers must use exactly these strings.
        packageName = getIntent().getStringExtra("package_name");
        appVersion = getIntent().getStringExtra("appVersion");
        appName = getIntent().getStringExtra("appName");

        CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.toolbar_layout);

        tvCurrentVersion = findViewById(R.id.tvCurrentVersion);
        Button btnNextDetail = findViewById(R.id.btnUpdateChecker);

        TextView tvCheckUpdate = findViewById(R.id.tvCheckUpdate);


        toolbar.setTitle(appName);
        tvCurrentVersion.setText(appVersion);


        // After this call getSupportActionBar() returns this toolbar's action bar, so the next
        // line can use it without a null check.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        FrameLayout frameLayout = findViewById(R.id.adView);
        View shimmerLayout = findViewById(R.id.shimmerLayout);
        AdManager.getInstance(this).loadBanner(this,frameLayout, shimmerLayout);



    }
    /**
     * The up arrow (android.R.id.home) closes the screen. Every other item is also reported as
     * handled, because both paths return true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return true;

    }

    /**
     * The single View parameter is the signature Android requires for handlers named in a layout's
     * android:onClick attribute.
     */
    public void GoPlayApp(View view) {
        try {
            // If packageName is null, string concatenation puts the text "null" into the id
            // parameter of both URIs.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            // No store app installed, open the store page in a browser instead
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public void LaunchApp(View view) {
        // Returns null when the package has no launcher activity or is not installed, and in that
        // case the click does nothing.
        Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            startActivity(intent);
        }

    }


}
