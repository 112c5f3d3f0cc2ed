// Stand-in for the Audience Network ad service (not rebuilt): an ad, the interstitial or banner.
package com.facebook.ads;

/**
 * Empty here; the real Ad declares loadAd and destroy.
 */
public interface Ad {
}
