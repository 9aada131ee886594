/*
 * Lets the user pick a region from a dropdown and, once a pick has been made, moves on to
 * load_controle from the Continue button, sometimes showing an ad first. onCreate initializes the
 * ad SDKs, fills the native_ads view and preloads an interstitial, each chosen by the static
 * AppManager network settings. The dropdown listener sets the trove flag, and the Continue handler
 * reads it together with the loaded AdMob interstitial held in a field. The ad branches reach
 * goToLoadActivitys from their finish, dismiss or failure callbacks, so navigation waits for the
 * ad to close.
 */
package com.st.able.deforumstablediffusion;

import static android.content.ContentValues.TAG;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class region_acivity extends AppCompatActivity {

    /**
     * Only backs the dropdown; the chosen string is never stored, only the fact that some item was
     * picked.
     */
    String[] region = {"Europe", "Asie", "Africa", "America", "Other"};
    ArrayAdapter<String> adapterItems;
    AutoCompleteTextView autoCompleteTextView;
    /**
     * Turns true on the first pick and is never reset, so later picks change nothing.
     */
    boolean trove = false;
    Button btn_continue;
    AdManager adManager;
    InterstitialAd interstitialAdAdmob;
    MaxInterstitialAd InterstitialAdMax;
    AppLovingManager appLovingManager;
    TopOnManager topOnManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_region);

        MobileAds.initialize(this);
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this);
        // Static context for AdManager; the application context is used so the static field does
        // not hold on to this activity.
        AdManager.mContext = getApplicationContext();

        appLovingManager = new AppLovingManager(this);
        topOnManager = new TopOnManager(this);

        // Loade native ads
        switch (AppManager.NetworkNativ) {
            // Any value of NetworkNativ other than these two leaves the native_ads view without an
            // ad.
            case "max":
                AppLovingManager.ShowMaxNative(findViewById(R.id.native_ads));
                break;
            case "admob":
                AdManager.ShowNativeAdmob(region_acivity.this, findViewById(R.id.native_ads));
                break;
        }

        //Load Inter Ads
        switch (AppManager.NetworkInter) {
            case "max":
                InterstitialAdMax = new MaxInterstitialAd(AppManager.maxInterId, region_acivity.this);
                InterstitialAdMax.loadAd();
                break;
            case "admob":
                AdRequest adRequest = new AdRequest.Builder().build();
                System.out.println("ad admob is load hire");
                InterstitialAd.load(region_acivity.this, AppManager.AdmobInterId, adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // Kept so the click handler can show it; until this runs, or if loading
                        // fails, the field stays null and Continue skips straight to the next
                        // screen.
                        interstitialAdAdmob = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("Inter failed to load: ", loadAdError.getMessage() + ", --- code: " + loadAdError.getCode());
                        Log.i(TAG, "NoAdLoaded");
                    }
                });
                break;
        }

        autoCompleteTextView = findViewById(R.id.auto_complete_txt);
        adapterItems = new ArrayAdapter<String>(this, R.layout.list_item, region);
        autoCompleteTextView.setAdapter(adapterItems);
        autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Only a pick from the list sets the flag; typed text that is never picked leaves
                // it false.
                trove = true;

            }
        });

        btn_continue = findViewById(R.id.btn_continue);
        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a pick the user just gets a toast and stays here.
                if (trove) {
                    // With ads switched off, navigation happens at once whatever the network
                    // setting is.
                    if (AppManager.ShowAdsStatus) {
                        if (AppManager.NetworkInter.equalsIgnoreCase("admob")) {
                            if (interstitialAdAdmob != null) {
                                // The callback attached next moves on when the ad is dismissed or
                                // fails to show, so no direct navigation call follows here.
                                interstitialAdAdmob.show(region_acivity.this);
                                setListenerInterAdMobe();

                            } else {
                                goToLoadActivitys();
                            }
                        } else if (AppManager.NetworkInter.equalsIgnoreCase("max")) {
                            // For max the ad is shown through AppLovingManager's rewarded ad, and
                            // navigation is left to its OnAdfinished callback.
                            AppLovingManager.showReword(new AppLovingManager.ControleAds() {
                                @Override
                                public void OnAdfinished() {
                                    goToLoadActivitys();
                                }
                            });
                        } else if (AppManager.NetworkInter.equalsIgnoreCase("topon")) {
                            // TopOn works the same way, with its manager calling back when the ad
                            // is done.
                            topOnManager.ShowInter(region_acivity.this, new TopOnManager.ControleAds() {
                                @Override
                                public void OnAdfinished() {
                                    goToLoadActivitys();
                                }
                            });
                        }
                    } else {
                        goToLoadActivitys();
                    }

                } else {

                    Toast.makeText(region_acivity.this, "Select Item Please", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    //listener admob inter
    private void setListenerInterAdMobe() {
        // Guards against the case where no AdMob ad was loaded.
        if (interstitialAdAdmob != null) {
            interstitialAdAdmob.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    goToLoadActivitys();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    goToLoadActivitys();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Clearing the field once the ad shows means a second Continue click finds
                    // null and goes straight to load_controle without another ad.
                    interstitialAdAdmob = null;
                    Log.d("TAG", "The ad was shown.");
                }
            });
        }
    }

    //listener max inter
    private void setListenerInterMax() {
        // Needs InterstitialAdMax to exist, which only happens when NetworkInter was max in
        // onCreate; hiding the ad and load or display failures all continue to the next screen.
        InterstitialAdMax.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {

            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
                goToLoadActivitys();

            }

            @Override
            public void onAdClicked(MaxAd maxAd) {

            }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {
                goToLoadActivitys();
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                goToLoadActivitys();
            }
        });
    }

    /**
     * This activity is not finished, so going back from load_controle returns here with the
     * earlier pick still counted.
     */
    private void goToLoadActivitys() {
        Intent intent = new Intent(region_acivity.this, load_controle.class);
        // load_controle receives 4 under the key index.
        intent.putExtra("index", 4);
        startActivity(intent);
    }
}
