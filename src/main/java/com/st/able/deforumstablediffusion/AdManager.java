/*
 * Keeps ad state in static fields that every screen shares. LoadNativAdmob stores the latest
 * native ad that arrives, and ShowNativeAdmob puts it into a container only once one has arrived,
 * so a load has to come first for anything to show. LoadInterads loads with mContext, which
 * callers must set beforehand, and keeps the result in mInterstitialAd. Screens pass a ControleAds
 * to learn when that load is over.
 */
package com.st.able.deforumstablediffusion;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Wraps AdMob: one native ad, loaded ahead and shown in a screen's container, and an interstitial
 * preload.
 */
public class AdManager {

    @SuppressLint("StaticFieldLeak")
    public static Context mContext;
    /**
     * Stays null until the first native load delivers, and ShowNativeAdmob does nothing while it
     * is null.
     */
    private static NativeAd mNativeAd;
    private static InterstitialAd mInterstitialAd;

    /**
     * Each load replaces the ad that ShowNativeAdmob shows.
     */
    public static void LoadNativAdmob(Context context) {
        AdLoader adLoader = new AdLoader.Builder(context, AppManager.AdmobNativId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // A later delivery overwrites the earlier ad, so the next show uses the
                        // newest one.
                        mNativeAd = nativeAd;
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public static void ShowNativeAdmob(Activity activity, LinearLayout linearLayout) {
        // With no ad loaded yet, the container keeps whatever views it already holds.
        if (mNativeAd != null) {
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.nativ_admob_viwe, null);
            ((TextView) adView.findViewById(R.id.ad_headline)).setText(mNativeAd.getHeadline());
            ((TextView) adView.findViewById(R.id.ad_body)).setText(mNativeAd.getBody());
            ((Button) adView.findViewById(R.id.ad_call_to_action)).setText(mNativeAd.getCallToAction());
            adView.setNativeAd(mNativeAd);
            // Clearing first means a repeated show swaps the ad view rather than stacking a second
            // one below it.
            linearLayout.removeAllViews();
            linearLayout.addView(adView);
        }
    }

    /**
     * Preloads an interstitial in mContext. The listener is called once the load ends, loaded or
     * not, so the caller moves on either way.
     */
    public static void LoadInterads(ControleAds controleAds) {
        // mContext is never assigned in this class, so callers must set it before this call.
        InterstitialAd.load(mContext, AppManager.AdmobInterId, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        controleAds.OnAdfinished();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        controleAds.OnAdfinished();
                    }
                });
    }


    public static interface ControleAds {
        public void OnAdfinished();
    }
}
