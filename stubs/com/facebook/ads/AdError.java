// Stand-in for the Audience Network ad service (not rebuilt): why an ad did not load.
package com.facebook.ads;

/**
 * Message only; the real AdError also carries a code.
 */
public class AdError {

    public final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
