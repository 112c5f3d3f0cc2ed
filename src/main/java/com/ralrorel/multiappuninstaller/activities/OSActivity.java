/*
 * Shows operating-system details for the running device: API level, release string, build id,
 * build time, fingerprint, the VERSION_CODES constant name and a marketing name with release date.
 * Everything comes from Build in onCreate. The constant name is found by reflection, while the
 * marketing name and date come from a switch over the API level backed by string resources and
 * fixed text.
 */
package com.ralrorel.multiappuninstaller.activities;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.multi.app.uninstall.easyuninstaller.R;

import ads.AdManager;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;

public class OSActivity extends AppCompatActivity {

    public TextView tvAndroidVersion, tvSdkName, tvApiVersionLevel, tvFingerPrint, tvBuildTime, tvBuildID, tvVersionName, tvReleaseDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_os);

        tvApiVersionLevel = (TextView) findViewById(R.id.tv_api_level);
        tvBuildID = (TextView) findViewById(R.id.tv_build_id);
        tvBuildTime = (TextView) findViewById(R.id.tv_build_time);
        tvFingerPrint = (TextView) findViewById(R.id.tv_fingerprint);
        tvReleaseDate = (TextView) findViewById(R.id.tv_release_date);
        tvSdkName = (TextView) findViewById(R.id.tv_sdk_name);
        tvAndroidVersion = (TextView) findViewById(R.id.tv_version);
        tvVersionName = (TextView) findViewById(R.id.tv_version_name);

        FrameLayout frameLayout = findViewById(R.id.adView);
        View shimmerLayout = findViewById(R.id.shimmerLayout);
        AdManager.getInstance(OSActivity.this).loadBanner(this,frameLayout, shimmerLayout);


        // The API level is read once and reused both for the reflection lookup and the switch
        // below.
        int SDK_INT = Build.VERSION.SDK_INT;
        // Prefixing "" turns the int into a String. Without it, setText(int) would treat the
        // number as a resource id and throw if no such resource exists.
        tvApiVersionLevel.setText("" + SDK_INT);
        tvAndroidVersion.setText("" + Build.VERSION.RELEASE);
        tvBuildID.setText("" + Build.ID);

        // Default shown if formatting throws.
        String buildTime = "xx";
        try {
            // Build.TIME is milliseconds since the epoch. The pattern uses the default locale and
            // time zone, producing day, short month name, year, 24-hour time and zone name.
            buildTime = new SimpleDateFormat("dd MMM yyyy HH:mm:ss z").format(new Date(Build.TIME));
        } catch (Exception ex) {
            //  Cant get the build time
        }
        tvBuildTime.setText("" + buildTime);
        tvFingerPrint.setText("" + Build.FINGERPRINT);
        // Shows the name of the VERSION_CODES field whose value is the API level.
        try {
            // getFields returns the public fields. getInt(null) works because the VERSION_CODES
            // constants are static. The first int field equal to SDK_INT wins; for example, on
            // level 30 the match is the field named R. If nothing matches, tvSdkName keeps its
            // layout text.
            for (Field field : Build.VERSION_CODES.class.getFields())
                if (field.getType() == int.class && field.getInt(null) == SDK_INT) {
                    tvSdkName.setText(field.getName());
                    break;
                }
        } catch (IllegalAccessException ex) {
            ex.printStackTrace();
        }


        // Case labels are the VERSION_CODES constants. Levels with no case, such as anything below
        // LOLLIPOP or above VANILLA_ICE_CREAM, fall to default.
        switch (SDK_INT) {

            // Up to O_MR1 and including P, the code joins a codename resource with
            // Build.VERSION.RELEASE. Q and later show only a resource string.
            case Build.VERSION_CODES.LOLLIPOP:
                tvVersionName.setText(getResources().getString(R.string.lollipop) + " " + Build.VERSION.RELEASE);
                // The date text is appended directly after the release_date resource with no
                // separator. Any spacing must come from that resource.
                tvReleaseDate.setText(getResources().getString(R.string.release_date) + "November 12, 2014");
                break;
            case Build.VERSION_CODES.LOLLIPOP_MR1:
                tvVersionName.setText(getResources().getString(R.string.lollipop) + " " + Build.VERSION.RELEASE);
                tvReleaseDate.setText(getResources().getString(R.string.release_date) + "March 9, 2015");
                break;
            case Build.VERSION_CODES.Q:
                tvVersionName.setText(getResources().getString(R.string.Android10));
                tvReleaseDate.setText(getResources().getString(R.string.release_date) + "September 3, 2019");
                break;

            case Build.VERSION_CODES.R:
                tvVersionName.setText(getResources().getString(R.string.Android11));
                tvReleaseDate.setText(getResources().getString(R.string.release_date) + "September 8, 2020");
                break;
            case Build.VERSION_CODES.P:
                tvVersionName.setText(getResources().getString(R.string.pie) + " " + Build.VERSION.RELEASE);
                tvReleaseDate.setText(getResources().getString(R.string.release_date) + "August 6, 2018");
                break;
            case Build.VERSION_CODES.O:
                tvVersionName.setText(getResources().getString(R.string.oreo) + " " + Build.VERSION.RELEASE);
                tvReleaseDate.setText(getResources().getString(R.string.release_date) + "August 21, 2017");
                break;
            case Build.VERSION_CODES.O_MR1:
                tvVersionName.setText(getResources().getString(R.string.oreo) + " " + Build.VERSION.RELEASE);
                tvReleaseDate.setText(getResources().getString(R.string.release_date) + "December 5, 2017");
                break;
            case Build.VERSION_CODES.N:
                tvVersionName.setText(getResources().getString(R.string.nougat) + " " + Build.VERSION.RELEASE);
                tvReleaseDate.setText(getResources().getString(R.string.release_date) + "August 22, 2016");
                break;
            case Build.VERSION_CODES.N_MR1:
                tvVersionName.setText(getResources().getString(R.string.nougat) + " " + Build.VERSION.RELEASE);
                tvReleaseDate.setText(getResources().getString(R.string.release_date) + "October 4, 2016");
                break;
            case Build.VERSION_CODES.M:
                tvVersionName.setText(getResources().getString(R.string.marshmallow) + " " + Build.VERSION.RELEASE);
                tvReleaseDate.setText(getResources().getString(R.string.release_date) + "October 5, 2015");
                break;
            case Build.VERSION_CODES.S:
                tvVersionName.setText(getResources().getString(R.string.Android12));
                tvReleaseDate.setText(getResources().getString(R.string.release_date) + "October 4, 2021");
                break;
            case Build.VERSION_CODES.S_V2:
                tvVersionName.setText(getResources().getString(R.string.Android12L));
                tvReleaseDate.setText(getResources().getString(R.string.release_date) + "March 7, 2022");
                break;
            case Build.VERSION_CODES.TIRAMISU:
                tvVersionName.setText(getResources().getString(R.string.Android13));
                tvReleaseDate.setText(getResources().getString(R.string.release_date) + "August 15, 2022");
                break;
            case Build.VERSION_CODES.UPSIDE_DOWN_CAKE:
                tvVersionName.setText(getResources().getString(R.string.Android14));
                tvReleaseDate.setText(getResources().getString(R.string.release_date) + "October 4, 2023");
                break;
            case Build.VERSION_CODES.VANILLA_ICE_CREAM:
                tvVersionName.setText(getResources().getString(R.string.Android15));
                tvReleaseDate.setText(getResources().getString(R.string.release_date) + "July 18, 2024");
                break;
            // Unknown levels get the unknown_version resource and a dash for the date.
            default:
                tvVersionName.setText(getResources().getString(R.string.unknown_version));
                tvReleaseDate.setText(getResources().getString(R.string.release_date) + "-");
                break;

        }

    }
}
