/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here (see README). A plain ad
 * stand-in: it contacts no ad server.
 */
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
