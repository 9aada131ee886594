/*
 * Asks the user to pick a gender from a dropdown, then moves on to the loading screen, showing ads
 * on the way. onCreate sets up the AdMob and AppLovin SDKs, fills the native_ads container for the
 * network in AppManager.NetworkNativ, and starts loading an interstitial for
 * AppManager.NetworkInter. Picking a list item sets trove, which the continue button requires. The
 * button then shows an interstitial or not; the AdMob, MAX and TopOn ad paths hand over to
 * goToLoadActivitys from their finish callbacks, and the no-ads path calls it directly.
 * goToLoadActivitys opens load_controle with index 3.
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

public class gender_activity extends AppCompatActivity {
    /**
     * Filled by the AdMob load callback and cleared as soon as the ad is shown, so one loaded ad
     * is shown at most once through this field.
     */
    InterstitialAd interstitialAdAdmob ;
    MaxInterstitialAd InterstitialAdMax ;
    ArrayAdapter<String> adapterItems;
    AutoCompleteTextView autoCompleteTextView;
    Button btn_continue ;
    /**
     * Becomes true only when an item is picked from the dropdown list. Typing into the field does
     * not set it, and nothing sets it back to false.
     */
    boolean trove=false;
    /**
     * The three choices offered. Only the fact that one was picked is kept, not which one.
     */
    String [] genders={"Male","Female","Other"};

    //AppLovingManager
    AppLovingManager appLovingManager;
    //adManager
    AdManager adManager;
    //topOnManager
    TopOnManager topOnManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gender);

        //Initialisation de AdMobe ApploovOing
        MobileAds.initialize( gender_activity.this);
        AppLovinSdk.getInstance( gender_activity.this ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( gender_activity.this );

        //AdManager
        AdManager.mContext=getApplicationContext();

        //AppLovingManager
        appLovingManager=new AppLovingManager(this);
        //topOnManager
        topOnManager=new TopOnManager(this);

        //chaagement Native
        switch (AppManager.NetworkNativ) {
            // Only "max" and "admob" fill the native_ads view; other values leave it as laid out.
            case "max": {
                //Max
                AppLovingManager.ShowMaxNative( findViewById(R.id.native_ads) );
                break;
            }
            case "admob": {
                //Admob
                AdManager.ShowNativeAdmob( this, findViewById(R.id.native_ads) );
                break;
            }
            }

            //chaagement Inter
            switch (AppManager.NetworkInter) {
                // Like the native switch above, this uses an exact string match, so only "max" and
                // "admob" load an interstitial here.
                case "max": {
                    //Max
                    InterstitialAdMax = new MaxInterstitialAd( AppManager.maxInterId, this );
                    InterstitialAdMax.loadAd();
                    break;
                }
                case "admob": {
                    //Admob
                    //chragement de Inter Admob
                    AdRequest adRequest = new AdRequest.Builder().build();
                    System.out.println( "ad admob is load hire" );
                    InterstitialAd.load( this, AppManager.AdmobInterId, adRequest,
                            new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded( InterstitialAd interstitialAd ) {
                                    // The interstitialAdAdmob reference will be null until
                                    // an ad is loaded.
                                    interstitialAdAdmob = interstitialAd;
                                }

                                @Override
                                public void onAdFailedToLoad( LoadAdError loadAdError ) {
                                    Log.d( "Inter failed to load: ", loadAdError.getMessage() + ", --- code: " + loadAdError.getCode() );
                                    // Handle the error
                                    Log.i( TAG, "NoAdLoaded" );
                                }
                            } );
                    break;
                }
            }

            autoCompleteTextView = findViewById( R.id.auto_complete_txt );
            // Each entry is rendered with the list_item layout. Setting this adapter is what turns
            // the text field into a dropdown of the three genders.
            adapterItems = new ArrayAdapter<String>( this, R.layout.list_item, genders );
            autoCompleteTextView.setAdapter( adapterItems );
            autoCompleteTextView.setOnItemClickListener( new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick( AdapterView<?> adapterView, View view, int i, long l ) {
                    // Any position counts, since i is not checked: picking Male, Female or Other
                    // all let continue pass.
                    trove = true;
                }
            } );

            btn_continue = findViewById( R.id.btn_continue );
            btn_continue.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick( View v ) {
                    if (trove == true) {

                        //chargement de Inter ad
                        if( AppManager.ShowAdsStatus){
                            if(AppManager.NetworkInter.equalsIgnoreCase("admob")){
                                // A missing AdMob ad, whether still loading or failed, does not
                                // block the user: the click navigates at once.
                                if(interstitialAdAdmob!=null){
                                    //AdMobe
                                    interstitialAdAdmob.show( gender_activity.this);
                                    // On admob, navigation waits for the dismiss or
                                    // show-failure callback registered here.
                                    setListenerInterAdMobe();
                                } else goToLoadActivitys();
                            }else if(AppManager.NetworkInter.equalsIgnoreCase("max")){
                                // For MAX, the ad is shown through AppLovingManager.showReword,
                                // and navigation resumes in OnAdfinished.
                                AppLovingManager.showReword(new AppLovingManager.ControleAds() {
                                    @Override
                                    public void OnAdfinished() {
                                        goToLoadActivitys();
                                    }
                                });
                            } else if(AppManager.NetworkInter.equalsIgnoreCase("topon")){
                                //topon
                                //showInterAd
                                topOnManager.ShowInter(gender_activity.this,new TopOnManager.ControleAds() {
                                    @Override
                                    public void OnAdfinished() {
                                        goToLoadActivitys();
                                    }
                                });

                            }
                        }
                        else  goToLoadActivitys();

                    } else {
                        // Without a picked item, the click only shows this toast; no ad is shown
                        // and no screen is opened.
                        Toast.makeText( gender_activity.this, "Select Item Please", Toast.LENGTH_SHORT ).show();
                    }
                }
            } );
        }
    //setListenerInterAdMobe
    private void setListenerInterAdMobe() {
        // Sets the callbacks that carry the user on after the AdMob interstitial: both closing it
        // and failing to show it lead to the loading screen.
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
                    // Called when ad is shown.
                    interstitialAdAdmob = null;
                    Log.d("TAG", "The ad was shown.");
                }
            });
        }
    }
    /**
     * Needs InterstitialAdMax from the "max" branch of onCreate. Hiding, failing to load and
     * failing to display all move on to the loading screen; the other events do nothing.
     */
    private void setListenerInterMax() {
        InterstitialAdMax.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {

            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {

                goToLoadActivitys();
            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                goToLoadActivitys();

            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                goToLoadActivitys();

            }
        });
    }

    /**
     * Opens load_controle with index 3, which starts region_acivity after its delay. This activity
     * is not finished, so it remains on the back stack.
     */
    private void goToLoadActivitys() {
        Intent intent=new Intent(gender_activity.this,load_controle.class);
        intent.putExtra("index",3);
        startActivity(intent);
    }


}
