/*
 * Stand-in for the TopOn SDK, which is not served here (see README). A plain ad stand-in: it
 * contacts no ad server.
 */
package com.anythink.banner.api;

import android.content.Context;
import android.view.View;

/** A plain view standing in for a banner. */
public class ATBannerView extends View {
    private String placementId;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void loadAd() {
    }
}
