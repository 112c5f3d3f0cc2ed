/*
 * Fills a screen with device identity values read from the Build constants and the secure
 * ANDROID_ID setting, and loads a banner ad. All values are read once in onCreate and are not
 * refreshed later.
 */
package com.ralrorel.multiappuninstaller.activities;

import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.multi.app.uninstall.easyuninstaller.R;

import ads.AdManager;

public class DeviceInfoActivity extends AppCompatActivity {

    public TextView tvAndroidId, tvDevice, tvBoard, tvModel, tvHardWare, tvManufacturer, tvModelInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_device);

        // Each TextView is looked up once and then written below. The layout must contain every
        // one of these ids, or the setText calls throw NullPointerException.
        tvAndroidId = (TextView) findViewById(R.id.txt_android_id);
        tvDevice = (TextView) findViewById(R.id.txtDevice);
        tvBoard = (TextView) findViewById(R.id.txt_device_board);
        tvModelInfo = (TextView) findViewById(R.id.txt_dvice_info);
        tvHardWare = (TextView) findViewById(R.id.txt_hardware);
        tvModel = (TextView) findViewById(R.id.txt_model);
        tvManufacturer = (TextView) findViewById(R.id.txt_manufacutrer);

        FrameLayout frameLayout = findViewById(R.id.adView);
        View shimmerLayout = findViewById(R.id.shimmerLayout);
        AdManager.getInstance(DeviceInfoActivity.this).loadBanner(this,frameLayout, shimmerLayout);


        // Build.MODEL fills two views, tvModelInfo and tvModel. Build.MANUFACTURER likewise fills
        // both tvManufacturer and tvDevice.
        tvModelInfo.setText(Build.MODEL);
        tvModel.setText(Build.MODEL);
        tvManufacturer.setText(Build.MANUFACTURER);
        tvHardWare.setText(Build.HARDWARE);
        tvDevice.setText(Build.MANUFACTURER);
        tvBoard.setText(Build.BOARD);

        // Read through the app's ContentResolver. The resulting string goes into the view
        // unchanged.
        String androidID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        tvAndroidId.setText(androidID);

    }
}
