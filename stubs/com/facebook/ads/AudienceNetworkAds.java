// Stand-in for the Audience Network ad service (not rebuilt): there is no service to start.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {

    /**
     * Does nothing; the real call starts SDK initialization.
     */
    public static void initialize(Context context) {
    }
}
