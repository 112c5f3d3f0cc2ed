/*
 * Callback contract for one interstitial show, answered by AdManager.
 */
package ads;

/**
 * What became of an interstitial that AdManager was asked to show.
 */
public interface AdCallback {
    void onAdClosed();

    void onAdFailed();

    void onAdShown();
}
