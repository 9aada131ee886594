/*
 * Stand-in for the TopOn SDK, which is not served here (see README). A plain ad stand-in: it
 * contacts no ad server.
 */
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

/**
 * load() delivers loaded, or a load failure for an empty placement id, on the main looper; show()
 * delivers shown, then closed.
 */
public class ATInterstitial {
    private final String placementId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        handler.post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onInterstitialAdLoadFail(new AdError("No fill: empty placement id"));
            } else {
                listener.onInterstitialAdLoaded();
            }
        });
    }

    public void show(Activity activity) {
        handler.post(() -> listener.onInterstitialAdShow(new ATAdInfo()));
        handler.post(() -> listener.onInterstitialAdClose(new ATAdInfo()));
    }
}
