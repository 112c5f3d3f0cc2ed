/*
 * Shows a dark-theme switch that stores the theme choice and reloads this screen in the new theme.
 */
package com.ralrorel.multiappuninstaller.activities;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;

import app.utils.PreferenceHelper;
import app.utils.SettingsStore;

import com.multi.app.uninstall.easyuninstaller.R;

/**
 * The settings: the theme, saved under "theme" and read by every screen when it opens.
 */
public class SettingActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(SettingsStore.getThemeMode(this) == 0 ? R.style.AppTheme : R.style.darkTheme);
        setContentView(R.layout.activity_setting);

        Switch darkTheme = findViewById(R.id.switch_dark_theme);
        // The switch state is set before the listener is attached, so showing the saved value
        // neither writes it again nor recreates the screen.
        darkTheme.setChecked(SettingsStore.getThemeMode(this) == 1);
        darkTheme.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                PreferenceHelper.putInt(SettingActivity.this, checked ? 1 : 0, "theme");
                // recreate runs onCreate again, which applies the newly stored theme.
                recreate();
            }
        });
    }
}
