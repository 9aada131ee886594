/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here (see README). A plain ad
 * stand-in: it contacts no ad server.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
