/*
 * Shows a checkbox gate in front of the next screen and, when ads are on, puts an interstitial in
 * between. onCreate initialises the AdMob and AppLovin SDKs and starts loading an interstitial for
 * the network named in AppManager.NetworkInter; the AdMob one lands in interstitialAdAdmob once
 * its load callback fires. On continue, the checkbox must be ticked. Then, depending on
 * AppManager.ShowAdsStatus and the network, either an ad is shown and navigation waits for its
 * finish callback, or navigation happens at once. Each route that navigates makes the same choice:
 * game_html when AppManager.goTo_Next_games is set, else Validation_page_webview when
 * AppManager.goTo_Next_WebView is set.
 */
package com.st.able.deforumstablediffusion;

import static android.content.ContentValues.TAG;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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

/**
 * Holds the loaded interstitials between onCreate and the continue click. No path here calls
 * finish(), so the activity stays on the back stack after navigating.
 */
public class features_activity extends AppCompatActivity {
    Button btn_continue ;
    CheckBox checkbox;
    /**
     * Set only from the AdMob load callback and cleared after the ad is dismissed. Null means no
     * ad is ready, which makes continue navigate straight away.
     */
    InterstitialAd interstitialAdAdmob ;
    /**
     * Created and loaded only when the network is "max"; otherwise it stays null.
     */
    MaxInterstitialAd InterstitialAdMax ;

    //AppLovingManager
    AppLovingManager appLovingManager;
    //adManager
    AdManager adManager;
    //topOnManager
    TopOnManager topOnManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_features);
        //Initialisation de AdMobe ApploovOing
        MobileAds.initialize(features_activity.this);
        // Selects AppLovin's MAX mediation before the SDK is initialised on the next line.
        AppLovinSdk.getInstance( features_activity.this ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( features_activity.this );
        //AdManager
        AdManager.mContext=getApplicationContext();

        //AppLovingManager
        appLovingManager=new AppLovingManager(this);
        //topOnManager
        topOnManager=new TopOnManager(this);
        //chaagement Inter
        switch (AppManager.NetworkInter){
            // Only "max" and "admob" start a load here. For "topon" or any other value, no
            // interstitial is loaded in this activity, and the TopOn path goes through
            // topOnManager instead.
            case "max":{
                InterstitialAdMax = new MaxInterstitialAd( AppManager.maxInterId, this );
                InterstitialAdMax.loadAd();
                break;
            }
            case "admob":{
                //chragement de Inter Admob
                AdRequest adRequest = new AdRequest.Builder().build();
                System.out.println("ad admob is load hire");
                InterstitialAd.load(this, AppManager.AdmobInterId, adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(InterstitialAd interstitialAd) {
                                // The interstitialAdAdmob reference will be null until
                                // an ad is loaded.
                                interstitialAdAdmob = interstitialAd;
                            }
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                Log.d("Inter failed to load: ", loadAdError.getMessage() + ", --- code: " + loadAdError.getCode());
                                // Handle the error
                                Log.i(TAG, "NoAdLoaded");
                            }
                        });
                break;
            }
        }

        checkbox=findViewById(R.id.checkbox_btn);
        btn_continue= findViewById(R.id.btn_continue);
        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox is the gate: when it is unticked, the click only shows a toast and
                // nothing is shown or started.
                if(checkbox.isChecked()){
                    //chargement de Inter ad
                    if( AppManager.ShowAdsStatus){
                        // Network names are matched ignoring case here, while the switch in
                        // onCreate matches them exactly. For example, with "AdMob" no ad is
                        // loaded, interstitialAdAdmob stays null, and the click navigates at once.
                        if(AppManager.NetworkInter.equalsIgnoreCase("admob")){
                            // A null field means the load has not finished or has failed, so the
                            // user is not kept waiting.
                            if(interstitialAdAdmob!=null){
                                //AdMobe
                                interstitialAdAdmob.show( features_activity.this);
                                // On admob, navigation happens only from the dismiss or
                                // show-failure callback, not right after show().
                                setListenerInterAdMobe();
                            } else goToLoadActivitys();
                        }else if(AppManager.NetworkInter.equalsIgnoreCase("max")){
                            // For MAX, the ad is shown through AppLovingManager.showReword rather
                            // than the InterstitialAdMax loaded above, and navigation happens in
                            // OnAdfinished.
                            AppLovingManager.showReword(new AppLovingManager.ControleAds() {
                                @Override
                                public void OnAdfinished() {
                                    goToLoadActivitys();
                                }
                            });
                        } else if(AppManager.NetworkInter.equalsIgnoreCase("topon")){
                        //topon
                            //showInterAd
                            topOnManager.ShowInter(features_activity.this,new TopOnManager.ControleAds() {
                                @Override
                                public void OnAdfinished() {
                                    // Repeats the goToLoadActivitys choice inline: games first,
                                    // then the web view.
                                    if(AppManager.goTo_Next_games){
                                        Intent intent=new Intent(features_activity.this,game_html.class);
                                        startActivity(intent);
                                    }else if(AppManager.goTo_Next_WebView)
                                    {
                                        Intent intent =new Intent(features_activity.this,Validation_page_webview.class);
                                        startActivity(intent);
                                    }
                                }
                            });

                        }
                    }
                    else{
                        // With ads switched off, navigation happens immediately in the same
                        // games-then-web-view order.
                        if(AppManager.goTo_Next_games){
                            Intent intent=new Intent(features_activity.this,game_html.class);
                            startActivity(intent);
                        }else if(AppManager.goTo_Next_WebView)
                        {
                            Intent intent =new Intent(features_activity.this,Validation_page_webview.class);
                            startActivity(intent);
                        }
                    }
                }
                else {
                    Toast.makeText(features_activity.this, "Check button", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //setListenerInterAdMobe
    private void setListenerInterAdMobe() {
        // When no AdMob ad was loaded, no callback is set.
        if (interstitialAdAdmob != null) {
            interstitialAdAdmob.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    // The ad is used up, so a later continue goes straight on.
                    interstitialAdAdmob = null;
                    if(AppManager.goTo_Next_games){
                        Intent intent=new Intent(features_activity.this,game_html.class);
                        startActivity(intent);
                    }else if(AppManager.goTo_Next_WebView)
                    {
                        Intent intent =new Intent(features_activity.this,Validation_page_webview.class);
                        startActivity(intent);
                    }
                }
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // A failed show still moves the user on through goToLoadActivitys.
                    goToLoadActivitys();
                }
            });
        }
    }
    //listener Max inter
    private void setListenerInterMax() {
        // Attaches a listener to InterstitialAdMax, so the "max" branch of onCreate must have
        // created it first. The hidden, load-failure and display-failure events each navigate in
        // the games-then-web-view order; the loaded, displayed and clicked events do nothing.
        InterstitialAdMax.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {

            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {
                if(AppManager.goTo_Next_games){
                    Intent intent=new Intent(features_activity.this,game_html.class);
                    startActivity(intent);
                }else if(AppManager.goTo_Next_WebView)
                {
                    Intent intent =new Intent(features_activity.this,Validation_page_webview.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                if(AppManager.goTo_Next_games){
                    Intent intent=new Intent(features_activity.this,game_html.class);
                    startActivity(intent);
                }else if(AppManager.goTo_Next_WebView)
                {
                    Intent intent =new Intent(features_activity.this,Validation_page_webview.class);
                    startActivity(intent);
                }

            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                if(AppManager.goTo_Next_games){
                    Intent intent=new Intent(features_activity.this,game_html.class);
                    startActivity(intent);
                }else if(AppManager.goTo_Next_WebView)
                {
                    Intent intent =new Intent(features_activity.this,Validation_page_webview.class);
                    startActivity(intent);
                }

            }
        });
    }

    /**
     * Like the other paths here, this checks games first, then targets Validation_page_webview.
     */
    private void goToLoadActivitys() {
        // If neither flag is set, no activity is started and the user stays on this screen.
        if(AppManager.goTo_Next_games)
        {
            Intent intent =new Intent(features_activity.this,game_html.class);
            startActivity(intent);
        }else   if(AppManager.goTo_Next_WebView)
        {
            Intent intent =new Intent(features_activity.this,Validation_page_webview.class);
            startActivity(intent);
        }
    }
}
