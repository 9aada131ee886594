/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here (see README). A plain ad
 * stand-in: it contacts no ad server.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
