package com.ralrorel.multiappuninstaller.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.WindowManager;

import com.multi.app.uninstall.easyuninstaller.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    @Test
    public void launchesFullScreenInItsThemeWithSevenTiles() {
        DashboardActivity activity = Robolectric.setupActivity(DashboardActivity.class);
        assertEquals(R.style.AppTheme, activity.getThemeResId());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        int[] tiles = {R.id.appUninstallerBtn, R.id.appHistoryBtn, R.id.appDetailsBtn, R.id.updateBtn,
                R.id.deviceInfoBtn, R.id.osInfoBtn, R.id.settingBtn};
        for (int tile : tiles) {
            assertEquals(View.VISIBLE, activity.findViewById(tile).getVisibility());
        }
    }
}
