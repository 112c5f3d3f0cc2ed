// Stand-in for the Audience Network ad service (not rebuilt): test devices change nothing here.
package com.facebook.ads;

public final class AdSettings {

    /**
     * Ignored here; the real call marks the device for test ads.
     */
    public static void addTestDevice(String deviceIdHash) {
    }
}
