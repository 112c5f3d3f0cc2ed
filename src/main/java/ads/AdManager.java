/*
 * Keeps one process-wide ad manager that fills banner containers and keeps a single interstitial
 * ready. getInstance creates it on first use, and the constructor starts the first interstitial
 * load. showInterstitial either reports failure at once or stores the caller's callback. The
 * interstitial listener events below then report to that callback. Dismissal clears the callback
 * and starts the next load.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.multi.app.uninstall.easyuninstaller.R;

/**
 * The one ad manager of the app: a banner for each screen and one interstitial, loaded ahead and
 * loaded again after each show.
 */
public class AdManager implements InterstitialAdListener {

    /**
     * Set by the first getInstance call and reused by every later one.
     */
    public static AdManager instance;

    public final InterstitialAd interstitialAd;
    public AdCallback callback;

    public AdManager(Context context) {
        // The application context outlives any one screen, so the shared interstitial holds on to
        // no activity.
        Context appContext = context.getApplicationContext();
        interstitialAd = new InterstitialAd(appContext, appContext.getString(R.string.interstitialFB));
        interstitialAd.setAdListener(this);
        interstitialAd.loadAd();
    }

    public static AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager(context);
        }
        return instance;
    }

    /**
     * Puts a banner into the container. The shimmer, where there is one, stands in for the banner
     * until the banner answers, loaded or not.
     */
    public void loadBanner(Activity activity, FrameLayout container, final View shimmer) {
        AdView adView = new AdView(activity, activity.getString(R.string.bannerFB));
        // Clearing first keeps a single banner in the container when a screen loads its banner
        // again.
        container.removeAllViews();
        container.addView(adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                hideShimmer(shimmer);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                hideShimmer(shimmer);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        adView.loadAd();
    }

    public static void hideShimmer(View shimmer) {
        if (shimmer != null) {
            shimmer.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the interstitial when one has loaded; the callback hears when it is shown and closed.
     * Without a loaded ad the callback hears onAdFailed at once, and a new ad is asked for.
     */
    public void showInterstitial(AdCallback callback) {
        if (!interstitialAd.isAdLoaded()) {
            callback.onAdFailed();
            interstitialAd.loadAd();
            return;
        }
        // Stored only when a show really happens, so the listener events below report to this
        // caller.
        this.callback = callback;
        interstitialAd.show();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        if (callback != null) {
            callback.onAdShown();
        }
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Requests the next interstitial right away, so one may already be loaded by the next
        // show.
        interstitialAd.loadAd();
        if (callback != null) {
            callback.onAdClosed();
            // Cleared so that a later display event cannot reach a caller whose ad has already
            // closed.
            callback = null;
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
