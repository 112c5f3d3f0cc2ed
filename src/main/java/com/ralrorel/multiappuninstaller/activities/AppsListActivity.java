/*
 * Sets up a themed screen with a toolbar, progress bar, total-count label and banner ad, and
 * records where the screen was opened from. onCreate then starts a BackgroundTask on a new thread,
 * so loading happens off the main thread after the views are found.
 */
package com.ralrorel.multiappuninstaller.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.multi.app.uninstall.easyuninstaller.R;

import adapters.AppListAdapter;

import ads.AdManager;

import app.utils.SettingsStore;

import tasks.BackgroundTask;

import java.util.ArrayList;

public class AppsListActivity extends AppCompatActivity {

    public RecyclerView appsRecyclerView;
    public ArrayList apps;
    public ProgressBar progressBar;
    public String source;
    public static final int INITIAL_COUNT = 0;
    public TextView totalApps;
    public AppListAdapter adapter;
    public int count;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set before setContentView inflates the layout. Mode 0 selects AppTheme
        // and any other value selects darkTheme.
        setTheme(SettingsStore.getThemeMode(AppsListActivity.this) == 0 ? R.style.AppTheme : R.style.darkTheme);
        setContentView(R.layout.activity_apps_list);

        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Apps Details");
        }

        progressBar = findViewById(R.id.progBar);
        // The dashboard sends either "detail" or "update" here. Started any other way, the value
        // may be null.
        source=getIntent().getStringExtra("from");

        FrameLayout frameLayout = findViewById(R.id.adView);
        View shimmerLayout = findViewById(R.id.shimmerLayout);
        AdManager.getInstance(AppsListActivity.this).loadBanner(AppsListActivity.this,frameLayout, shimmerLayout);

        totalApps=findViewById(R.id.tv_app_total);

           // Runs on a new thread, so onCreate returns without waiting. progressBar, source and
           // totalApps are assigned before the thread starts.
           new Thread(new BackgroundTask(this,2)).start();

    }


}
