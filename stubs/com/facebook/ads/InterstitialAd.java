// Stand-in for the Audience Network ad service (not rebuilt): no ad is ever served. Every load is
// answered later on the main looper with a no-fill error, so the ad never loads or shows.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

    public final String placementId;
    public InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(InterstitialAd.this, new AdError("No fill"));
                }
            }
        });
    }

    /**
     * Always false; the real one is true after a load.
     */
    public boolean isAdLoaded() {
        return false;
    }

    /**
     * Never displays; the real one shows a loaded ad.
     */
    public boolean show() {
        return false;
    }

    // releases the ad: a pending load is no longer answered
    public void destroy() {
        listener = null;
    }
}
