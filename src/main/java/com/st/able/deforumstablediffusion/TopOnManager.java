/*
 * Wraps the TopOn ad SDK. The constructor logs diagnostics and initializes the SDK with the app id
 * and key from AppManager. ShowBanner and ShowInter then build their ads from the context kept by
 * the constructor. That context field is static, so every instance uses the context of the most
 * recently constructed manager. ShowInter hands control back through ControleAds: the caller's
 * OnAdfinished runs when the interstitial closes or fails to load or play, so callers put their
 * navigation there.
 */
package com.st.able.deforumstablediffusion;

import static android.content.ContentValues.TAG;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.core.api.DeviceInfoCallback;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;

public class TopOnManager {

    private static Context mContext;
    ATInterstitial mInterstitialAd;
    Activity mActivity;
    ControleAds mCallLoadActivity;

    /**
     * Must run before ShowBanner or ShowInter, because both create their ad objects from the
     * context stored here.
     */
    public TopOnManager(Context context) {
        this.mContext = context;
        ATSDK.setNetworkLogDebug(true);
        Log.i(TAG, "TopOn SDK version: " + ATSDK.getSDKVersionName());
        ATSDK.integrationChecking(context);
        ATSDK.testModeDeviceInfo(context, new DeviceInfoCallback() {
            @Override
            public void deviceInfo(String info) {
                Log.i(TAG, "deviceInfo: " + info);
            }
        });

        ATSDK.init(context,AppManager.TopOnAppId,AppManager.TopOnAppKey);

    }



    /**
     * Adds a new banner view to the given container on every call, so calling it twice on the same
     * layout stacks two banners.
     */
    public void ShowBanner(RelativeLayout banaer){

        ATBannerView bannerView = new ATBannerView(mContext);

        // Set Placement ID
        bannerView.setPlacementId(AppManager.TopOnBanareId);

        // Banner spans the full screen width
        int screenWidth = banaer.getResources().getDisplayMetrics().widthPixels;
        // Width is the display width in pixels, e.g. 1080 on a 1080-pixel-wide screen, while
        // height wraps whatever creative loads.
        bannerView.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

        banaer.addView(bannerView);
        bannerView.loadAd();
    }



    /**
     * The interstitial and its listener are created only on the first call. Later calls only
     * reload it, and the listener uses the activity and callback of the latest call.
     */
    public void ShowInter(Activity activity, ControleAds callLoadActivity) {
        mActivity = activity;
        mCallLoadActivity = callLoadActivity;
        if (mInterstitialAd == null){


            mInterstitialAd = new ATInterstitial(mContext, AppManager.TopOninterId);
            mInterstitialAd.setAdListener(new ATInterstitialListener() {
                @Override
                public void onInterstitialAdLoaded() {

                    // Showing is driven by the load callback: the load() at the end of ShowInter
                    // leads here, so the ad appears as soon as it arrives, on the activity from
                    // the latest call.
                    mInterstitialAd.show(mActivity);

                }

                @Override
                public void onInterstitialAdLoadFail(AdError adError) {

                    Log.e(TAG, "onInterstitialAdLoadFail:" + adError.getFullErrorInfo());
                    // A failed load still reports completion, so the caller's flow continues
                    // without an ad.
                    mCallLoadActivity.OnAdfinished();

                }

                @Override
                public void onInterstitialAdClicked(ATAdInfo entity) {
                }

                @Override
                public void onInterstitialAdShow(ATAdInfo entity) {
                }

                @Override
                public void onInterstitialAdClose(ATAdInfo entity) {
                    // Closing is the normal end of a shown ad, and only now does the caller move
                    // on.
                    mCallLoadActivity.OnAdfinished();
                }

                @Override
                public void onInterstitialAdVideoStart(ATAdInfo entity) {
                }

                @Override
                public void onInterstitialAdVideoEnd(ATAdInfo entity) {
                }

                @Override
                public void onInterstitialAdVideoError(AdError adError) {
                    Log.e(TAG, "onInterstitialAdVideoError:" + adError.getFullErrorInfo());
                    mCallLoadActivity.OnAdfinished();
                }
            });

        }
        mInterstitialAd.load();
    }


    public static interface ControleAds {
        public void OnAdfinished();
    }
}
