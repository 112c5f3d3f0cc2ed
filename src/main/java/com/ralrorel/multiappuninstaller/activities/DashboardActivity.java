/*
 * Full-screen themed home screen whose buttons open the other screens. Every button except
 * Settings first asks AdManager to show an interstitial, and it opens its screen only once the ad
 * closes or fails. The appDetails and update buttons both open AppsListActivity and differ only in
 * the "from" extra they pass. Back uses a press-twice-to-exit rule driven by the backPressedOnce
 * flag.
 */
package com.ralrorel.multiappuninstaller.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.multi.app.uninstall.easyuninstaller.R;

import ads.AdCallback;
import ads.AdManager;

import app.utils.SettingsStore;

import tasks.DelayedTask;

public class DashboardActivity extends AppCompatActivity {

    /**
     * Starts false. The first back press sets it, and while it stays true the next press exits.
     */
    public boolean backPressedOnce = false;

    @Override
    public void onBackPressed() {
        // Second press: default back handling finishes the activity.
        if (backPressedOnce) {
            super.onBackPressed();
            return;
        }

        this.backPressedOnce = true;
        Toast.makeText(this, "Tab again to exit", Toast.LENGTH_SHORT).show();

        // Posts a DelayedTask, given this activity and the code 3, to run 2000 ms later on the
        // main thread's Handler.
        new android.os.Handler().postDelayed(
               new DelayedTask(this,3),
                2000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise Android throws. This
        // call and the full-screen flags therefore come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Chosen before inflation: theme mode 0 gives AppTheme, any other value gives darkTheme.
        setTheme(SettingsStore.getThemeMode(this)==0?R.style.AppTheme:R.style.darkTheme);
        setContentView(R.layout.activity_dashboard);

        LinearLayout appUninstallerBtn = findViewById(R.id.appUninstallerBtn);
        LinearLayout appHistoryBtn = findViewById(R.id.appHistoryBtn);
        LinearLayout appDetailsBtn = findViewById(R.id.appDetailsBtn);
        ImageView settingBtn = findViewById(R.id.settingBtn);
        LinearLayout deviceInfoBtn = findViewById(R.id.deviceInfoBtn);
        LinearLayout osInfoBtn = findViewById(R.id.osInfoBtn);
        LinearLayout updateBtn = findViewById(R.id.updateBtn);

        // Failures loading the banner are printed and ignored, so the buttons below are still
        // wired even if the ad setup throws.
        try {
            FrameLayout frameLayout = findViewById(R.id.adView);
            View shimmerLayout = findViewById(R.id.shimmerLayout);
            AdManager.getInstance(this).loadBanner(this,frameLayout, shimmerLayout);
        }catch (Exception e){
            e.printStackTrace();
        }
        appUninstallerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation happens in both onAdClosed and onAdFailed, so the user reaches the
                // screen whether or not an ad appears. onAdShown does nothing, so navigation waits
                // until the ad is dismissed.
                AdManager.getInstance(DashboardActivity.this).showInterstitial(new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(DashboardActivity.this, MainActivity.class));
                    }

                    @Override
                    public void onAdFailed() {
                        startActivity(new Intent(DashboardActivity.this, MainActivity.class));
                    }

                    @Override
                    public void onAdShown() {

                    }
                });

            }
        });
        appHistoryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance(DashboardActivity.this).showInterstitial(new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(DashboardActivity.this, HistoryActivity.class));
                    }

                    @Override
                    public void onAdFailed() {
                        startActivity(new Intent(DashboardActivity.this, HistoryActivity.class));
                    }

                    @Override
                    public void onAdShown() {

                    }
                });

            }
        });
        appDetailsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance(DashboardActivity.this).showInterstitial(new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        Intent intent=new Intent(DashboardActivity.this,AppsListActivity.class);
                        // Tells AppsListActivity it was opened for app details. The update button
                        // below opens the same activity with "update".
                        intent.putExtra("from","detail");
                        startActivity(intent);
                    }

                    @Override
                    public void onAdFailed() {
                        Intent intent=new Intent(DashboardActivity.this,AppsListActivity.class);
                        intent.putExtra("from","detail");
                        startActivity(intent);
                    }

                    @Override
                    public void onAdShown() {

                    }
                });

            }
        });

        updateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance(DashboardActivity.this).showInterstitial(new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        Intent intent=new Intent(DashboardActivity.this,AppsListActivity.class);
                        // Same target as the details button. Only the "from" value differs.
                        intent.putExtra("from","update");
                        startActivity(intent);
                    }

                    @Override
                    public void onAdFailed() {
                        Intent intent=new Intent(DashboardActivity.this,AppsListActivity.class);
                        intent.putExtra("from","update");
                        startActivity(intent);
                    }

                    @Override
                    public void onAdShown() {

                    }
                });

            }
        });
        settingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

          // Settings opens directly, with no interstitial first.
          startActivity(new Intent(DashboardActivity.this, SettingActivity.class));

            }
        });
        deviceInfoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance(DashboardActivity.this).showInterstitial(new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(DashboardActivity.this, DeviceInfoActivity.class));
                    }

                    @Override
                    public void onAdFailed() {
                        startActivity(new Intent(DashboardActivity.this, DeviceInfoActivity.class));
                    }

                    @Override
                    public void onAdShown() {

                    }
                });

            }
        });
        osInfoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance(DashboardActivity.this).showInterstitial(new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(DashboardActivity.this, OSActivity.class));
                    }

                    @Override
                    public void onAdFailed() {
                        startActivity(new Intent(DashboardActivity.this, OSActivity.class));
                    }

                    @Override
                    public void onAdShown() {

                    }
                });

            }
        });

    }
}
