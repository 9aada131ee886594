package com.st.able.deforumstablediffusion;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

/**
 * Wraps AppLovin MAX: the rewarded ad that the screens show on continue, and the native ad that
 * load_controle loads and shows.
 */
public class AppLovingManager {

    @SuppressLint("StaticFieldLeak")
    public static Context mContext;
    public static MaxAd loadedNativeAd;
    private static MaxRewardedAd rewardedAd;
    private static ControleAds onRewordFinished;

    public AppLovingManager(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * The SDK refuses an empty ad unit id, which is what the ids hold while ads are off, so then
     * nothing is loaded.
     */
    public static void loadAdsMaxReword(Activity activity) {
        if (AppManager.maxReward.isEmpty()) {
            return;
        }
        rewardedAd = MaxRewardedAd.getInstance(AppManager.maxReward, activity);
        rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                rewardedAd.loadAd();
                onRewordFinished.OnAdfinished();
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                rewardedAd.loadAd();
                onRewordFinished.OnAdfinished();
            }

            @Override
            public void onRewardedVideoStarted(MaxAd ad) {
            }

            @Override
            public void onRewardedVideoCompleted(MaxAd ad) {
            }

            @Override
            public void onUserRewarded(MaxAd ad, MaxReward reward) {
            }
        });
        rewardedAd.loadAd();
    }

    /**
     * Shows the rewarded ad when one is ready and calls back once it is hidden or fails to show.
     * With none ready, the callback runs at once so the screen moves on.
     */
    public static void showReword(ControleAds controleAds) {
        if (rewardedAd != null && rewardedAd.isReady()) {
            onRewordFinished = controleAds;
            rewardedAd.showAd();
        } else {
            controleAds.OnAdfinished();
        }
    }

    public static void loadNativAdsMAx(Activity activity) {
        if (!AppManager.maxNativId.isEmpty()) {
            load_controle.loadNativAdsMAx(activity);
        }
    }

    public static void ShowMaxNative(LinearLayout linearLayout) {
        load_controle.ShowMaxNative(linearLayout);
    }


    public static interface ControleAds {
        public void OnAdfinished();
    }
}
