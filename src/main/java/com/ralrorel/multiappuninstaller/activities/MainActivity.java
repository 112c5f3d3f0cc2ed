/*
 * Shows the installed apps in a RecyclerView and lets the user tick apps, search them, sort them,
 * and pass the ticked package names to UninstallAppsActivity. onStart loads allApps from
 * SettingsStore and builds the adapter. Search, select-all, uninstall and updateTotal all work
 * from that list, and the selection lives in each AppItem's selected flag. The static
 * interstitialAd and clickCount are shared with UninstallAppsActivity, which reads and increments
 * them. The theme and list-type menu items store the flipped preference and then recreate the
 * activity, so onCreate and onStart read the new values.
 */
package com.ralrorel.multiappuninstaller.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.PrivacyPolicyDialog;
import app.adapters.AppListAdapter;
import app.listeners.DismissMainDialogListener;
import app.listeners.DontShowHintListener;
import app.listeners.SortOptionListener;
import app.uninstaller.core.models.AppItem;
import ads.AdManager;
import app.utils.MenuActions;
import app.utils.PreferenceHelper;
import app.utils.SettingsStore;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.multi.app.uninstall.easyuninstaller.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MainActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {

    public AppListAdapter appAdapter;
    /**
     * Search results; created in onStart and cleared and refilled on every query change, so
     * onQueryTextChange depends on onStart having run first.
     */
    public List<AppItem> filteredApps;
    /**
     * Full list loaded in onStart. Select-all, uninstall and the totals read this list rather than
     * filteredApps, so apps ticked while a search is active still count.
     */
    public List<AppItem> allApps;
    public TextView totalText;
    /**
     * Also sets the grid span in onStart: 3 columns when it is 0, otherwise 1.
     */
    public int listType; //0->Grid view 1-> List view

    /**
     * Static loading overlay, shown during the two-second delay before HistoryActivity opens.
     */
    public static LottieAnimationView loadingAnimation;

    public SearchView searchView;
    public MenuActions menuActions;
    public RecyclerView recyclerView;
    /**
     * Static so the same ad object can be shown from UninstallAppsActivity's home button.
     */
    public static InterstitialAd interstitialAd;
    /**
     * Starts at 4, so the first increment reaches 5, which passes the "> 4" check and lets the
     * first eligible action show the ad. After a show from the history path it resets to 0, and
     * the fifth increment after that (1, 2, 3, 4, 5) qualifies again. Only that path resets it.
     */
    public static int clickCount = 4;

    /**
     * Filters the app list by the given query text.
     *
     * @param newText The query string.
     * @return True to consume the event.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        // The match is a case-insensitive substring test on the app name. An empty query matches
        // every app, so clearing the search shows the full list again.
        filteredApps.clear();
        for (int i = 0; i < allApps.size(); i++)
            if (allApps.get(i).name.toLowerCase().contains(newText.toLowerCase()))
                filteredApps.add(allApps.get(i));
        // A new adapter over the filtered list replaces the current one. The next onStart installs
        // a fresh adapter over allApps.
        appAdapter = new AppListAdapter(filteredApps, this, listType);
        recyclerView.setAdapter(appAdapter);
        return true;
    }

    /**
     * Query text callback that is not handled here.
     *
     * @param query The query string.
     * @return False, the event is not consumed.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Handles click events for various action views.
     * @param view The clicked view.
     */
    public void actionClick(View view) {
        // Dispatches on the clicked view's id. Ids not listed here do nothing.
        switch (view.getId()) {
            case R.id.iv_select_all:
                // Toggle rule: if any app is selected, every app is deselected; otherwise every
                // app is selected. Example: with 3 apps and 1 ticked, all 3 become unticked.
                boolean anySelected = false;
                for (int i = 0, N = allApps.size(); i < N; i++) {
                    if (allApps.get(i).selected) {
                        anySelected = true;
                        break;
                    }
                }

                for (int i = 0; i < allApps.size(); i++) {
                    allApps.get(i).setSelected(!anySelected);
                }

                // Notify the adapter that its data changed
                appAdapter.notifyDataSetChanged();
                // Refreshes the selected-count badge after the bulk change.
                updateTotal();
                break;
            case R.id.iv_sort:
                // Collapses the search field before the sort dialog opens.
                searchView.setIconified(true);

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // The dialog is created before its content view so that both button listeners can
                // receive it and dismiss it. setView is applied just before show.
                final AlertDialog dialog = builder.create();
                View dialogView = LayoutInflater.from(this).inflate(R.layout.sort_dialog, null);
                final RadioButton rb_name = dialogView.findViewById(R.id.rb_name);
                final RadioButton rb_date = dialogView.findViewById(R.id.rb_date);
                final RadioButton rb_name_descending = dialogView.findViewById(R.id.rb_name_descending);
                final RadioButton rb_date_oldest = dialogView.findViewById(R.id.rb_date_oldest);
                final RadioButton rb_size_ascending = dialogView.findViewById(R.id.rb_size_ascending);
                final RadioButton rb_size_descending = dialogView.findViewById(R.id.rb_size_descending);
                View btn_cancel = dialogView.findViewById(R.id.btn_cancel);
                Button btn_apply = dialogView.findViewById(R.id.btn_apply);

                btn_cancel.setOnClickListener(new DismissMainDialogListener(this, dialog));
                btn_apply.setOnClickListener(
                        new SortOptionListener(this, rb_name, rb_name_descending, rb_date,
                                rb_date_oldest, rb_size_ascending, dialog));

                // Preselects the stored sort option. Values 1 to 6 each map to one radio button;
                // any other value leaves none checked.
                switch (PreferenceHelper.getSortType(this)) {
                    case 1:
                        rb_name.setChecked(true);
                        break;
                    case 2:
                        rb_date.setChecked(true);
                        break;
                    case 3:
                        rb_name_descending.setChecked(true);
                        break;
                    case 4:
                        rb_date_oldest.setChecked(true);
                        break;
                    case 5:
                        rb_size_ascending.setChecked(true);
                        break;
                    case 6:
                        rb_size_descending.setChecked(true);
                        break;
                }
                // Set the dialog's content view
                dialog.setView(dialogView);
                dialog.show();
                break;
            case R.id.btn_uninstall:
                ArrayList<String> packageNameList;
                // Any selected app is enough to continue; with none selected, only a toast is
                // shown.
                boolean hasSelection = false;
                for (int i = 0, N = allApps.size(); i < N; i++) {
                    if (allApps.get(i).selected) {
                        hasSelection = true;
                        break;
                    }
                }
                if (hasSelection) {
                    packageNameList = new ArrayList<>();
                    // Package names are collected in allApps order, which is the order the
                    // uninstall screen processes them.
                    for (int i = 0; i < allApps.size(); i++) {
                        if (allApps.get(i).selected) {
                            packageNameList.add(allApps.get(i).getPackageName());
                        }
                    }
                    Intent intent = new Intent(this, com.ralrorel.multiappuninstaller.activities.UninstallAppsActivity.class);
                    // The "app_list" key must match the key UninstallAppsActivity reads in its
                    // onCreate.
                    intent.putStringArrayListExtra("app_list", packageNameList);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } else {
                    Toast.makeText(this, "no apps selected", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Restarts the current activity.
     */
    public final void restartActivity() {
        // Starts a new instance and finishes this one, so the new instance's onCreate applies the
        // current theme and list-type preferences. The transition is a fade.
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
        overridePendingTransition(R.anim.fade_enter, R.anim.fade_exit);
    }

    /**
     * Called when the activity is first created.
     * @param savedInstanceState If the activity is being re-initialized from previously saved state, this object contains the data.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setTheme runs before setContentView so the inflated layout uses it. Theme mode 0 selects
        // AppTheme; any other value selects darkTheme.
        setTheme(SettingsStore.getThemeMode(this) == 0? R.style.AppTheme: R.style.darkTheme);
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.toolbar));

        // The hint dialog appears on every creation until the "dont_show_hint_dialog" preference
        // is true. DontShowHintListener gets the checkbox and the dialog to handle that choice.
        if (!PreferenceManager.getDefaultSharedPreferences(this).getBoolean("dont_show_hint_dialog", false)) {
            AppCompatCheckBox dont_show_again_check;

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            final AlertDialog dialog = builder.create();
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dont_show_checkbox, null);
            dialog.setView(dialogView);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // A transparent window background lets the inflated layout's own background form
                // the dialog's visible shape.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            Button btn_hint_okay = dialogView.findViewById(R.id.btn_hint_okay);
            dont_show_again_check = dialogView.findViewById(R.id.dont_show_again_check);
            btn_hint_okay.setOnClickListener(new DontShowHintListener(this, dont_show_again_check, dialog));

            dialog.show();
        }

        loadingAnimation=findViewById(R.id.animationView);
        FrameLayout frameLayout = findViewById(R.id.adView);
        AdManager adManager = AdManager.getInstance(this);
        // The banner goes into the adView frame through the AdManager singleton.
        adManager.loadBanner(this,frameLayout, null);

        AudienceNetworkAds.initialize(this);

        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");

        // The interstitial is static so UninstallAppsActivity can show the same ad object after
        // the user returns home. The one an earlier instance made is destroyed first, so finished
        // instances are not kept by it.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitialFB));

        interstitialAd.loadAd();

        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("MainActivity", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("MainActivity", "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d("MainActivity", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d("MainActivity", "Interstitial ad impression logged!");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Loads a fresh ad after each dismissal, so a later show has one ready.
                interstitialAd.loadAd();
                Log.e("MainActivity", "Interstitial ad dismissed.");
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e("MainActivity", "Interstitial ad displayed.");
            }
        });

        menuActions = new MenuActions(this);
        totalText = findViewById(R.id.tv_app_total);
    }

    /**
     * Builds the options menu for the activity.
     * @param menu The options menu in which you place your items.
     * @return You must return true for the menu to be displayed; if you return false it will not be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Wires the toolbar search field to this activity's query callbacks.
        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setQueryHint("search apps...");
        searchView.setOnQueryTextListener(this);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Prepares the options menu for display.
     * @param menu The options menu as last shown or first initialized by onCreateOptionsMenu().
     * @return You must return true for the menu to be displayed; if you return false it will not be shown.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem listItem = menu.findItem(R.id.action_list_type);
        // Each title names the mode the item switches to. With list type 0 (grid), the item reads
        // "list view" and shows the list icon.
        listItem.setTitle(SettingsStore.getListType(this) == 0 ? "list view":"grid view");
        MenuItem themeItem = menu.findItem(R.id.action_theme);
        themeItem.setTitle(SettingsStore.getThemeMode(this) == 0 ? "dark theme" : "light theme");
        listItem.setIcon(SettingsStore.getListType(this) == 0 ? R.drawable.baseline_list_black_48 : R.drawable.baseline_apps_black_48);
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Handles item selection from the options menu.
     * @param item The menu item that was selected.
     * @return Return false to allow normal menu processing to proceed; true to consume it here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // Each id is tested with its own if rather than else-if, and the method returns true for
        // every item.
        if(item.getItemId() == R.id.action_more) {
            loadingAnimation.setVisibility(View.VISIBLE);
            // The Handler posts to the current (main) thread. After 2000 ms it hides the overlay,
            // opens HistoryActivity, and counts the click toward the interstitial threshold.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadingAnimation.setVisibility(View.GONE);
                    startActivity(new Intent(MainActivity.this, HistoryActivity.class));
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    clickCount++;
                    if (clickCount > 4){
                        if (interstitialAd.isAdLoaded()) {
                            interstitialAd.show();
                            clickCount = 0;
                        } else {
                            Log.d("TAGinterstitial", "The interstitial wasn't loaded yet.");
                        }
                    }

                }
            }, 2000);
        }
        if(item.getItemId()== R.id.action_theme){
            // Flips the stored value between 0 and 1 (any nonzero value becomes 0), then recreates
            // the activity so the setting takes effect.
            PreferenceHelper.putInt(this, SettingsStore.getThemeMode(this) == 0 ? 1 : 0, "theme");
            restartActivity();
        }
        if(item.getItemId() == R.id.action_list_type) {
            PreferenceHelper.putInt(this, SettingsStore.getListType(this) == 0 ? 1 : 0, "list_type");
            restartActivity();
        }

        // Adds the privacy dialog fragment through a manual transaction tagged "privacy_policy",
        // passing its title in the argument bundle.
        if (item.getItemId() == R.id.privacy) {
            FragmentManager fm = getSupportFragmentManager();
            PrivacyPolicyDialog dialog = new PrivacyPolicyDialog();
            Bundle bundle = new Bundle();
            bundle.putString("title", "www.google.com");

            dialog.setArguments(bundle);
            // Mark the dialog fragment as shown and add it
            dialog.mDismissed = false;
            dialog.mShownByMe = true;
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(dialog, "privacy_policy");
            ft.commit();
        }
        if (item.getItemId() == R.id.share) {
            menuActions.share();
        }
        if (item.getItemId() == R.id.more) {
            menuActions.moreApps();
        }

        if (item.getItemId() == R.id.rate) {
            menuActions.rateApp();
        }

        return true;
    }

    /**
     * Updates the total apps and selected apps count UI elements.
     */
    public void updateTotal()
    {
        // Counts selections across allApps, not the filtered list. The badge shows the selected
        // count, and the toolbar subtitle shows the total.
        int total = allApps.size();
        int selectedApps = 0;
        for(int i = 0; i < total; i++)
            if(allApps.get(i).selected)
                selectedApps++;
        totalText.setText(String.format(Locale.getDefault(), "%d", selectedApps));

        if(getSupportActionBar()!= null)
            getSupportActionBar().setSubtitle(String.format(Locale.getDefault(), "%d total apps",total));
    }

    /**
     * Called when the activity is starting. Initializes all data sources and UI components.
     */
    @Override
    public void onStart() {
        super.onStart();

        // Load settings and app list
        listType = SettingsStore.getListType(this);
        // The list is reloaded every time the activity starts, for example after returning from
        // UninstallAppsActivity.
        allApps = SettingsStore.getAppList(this);
        filteredApps = new ArrayList<>();

        recyclerView = findViewById(R.id.rv_apps);
        appAdapter = new AppListAdapter(allApps,this, listType);
        // 3 columns for grid mode (0); 1 column otherwise, which shows it as a list.
        recyclerView.setLayoutManager(new GridLayoutManager(this,listType==0?3:1));
        recyclerView.setAdapter(appAdapter);

        updateTotal();
    }
}
