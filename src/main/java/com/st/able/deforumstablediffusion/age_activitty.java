/*
 * Asks the user to pick an age from a dropdown, then passes through an interstitial ad before
 * opening load_controle with index 2. onCreate initializes the AdMob and AppLovin SDKs, shows a
 * native ad, preloads an interstitial for the network named in AppManager, and fills the dropdown.
 * The continue button proceeds only after a dropdown pick. It then shows the ad for the configured
 * network, and the finish, dismiss or failure path of each network ends in goToLoadActivitys.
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
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

public class age_activitty extends AppCompatActivity {

    AutoCompleteTextView autoCompleteTextView;
    ArrayAdapter<String> adapterItems;
    List<String> age_list;
    Button btn_continue;

    TopOnManager topOnManager;
    AdManager adManager;
    AppLovingManager appLovingManager;

    InterstitialAd interstitialAdAdmob;
    MaxInterstitialAd InterstitialAdMax;

    private static NativeAd mNativeAd;

    /**
     * Becomes true only when a dropdown entry is picked; a value typed by hand leaves it false,
     * and the button then refuses to continue.
     */
    Boolean trove = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_age);



        // Initialize AdMob and AppLovin SDKs
        MobileAds.initialize(this);
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this);

        // Points the static contexts at the application, which the AdManager and AppLovingManager
        // calls below use, so they keep no finished activity alive.
        AdManager.mContext = getApplicationContext();
        AppLovingManager.mContext =getApplicationContext();

        topOnManager = new TopOnManager(this);


        // The AppManager string picks the native ad network; values other than "max" and "admob",
        // such as "topon", show no native ad.
        switch (AppManager.NetworkNativ){

            case "max" :
                load_controle.ShowMaxNative(findViewById(R.id.native_ads));
                break;

            case "admob" :

                AdManager.ShowNativeAdmob(this,findViewById(R.id.native_ads));
                break;

            default:
                break;

        }


        // Preloads the interstitial now so it can be ready when the button is pressed; only "max"
        // and "admob" preload here, while TopOn loads on demand inside ShowInter.
        switch (AppManager.NetworkInter){

            case "max":
                InterstitialAdMax = new MaxInterstitialAd(AppManager.maxInterId,this);
                InterstitialAdMax.loadAd();

                break;

            case "admob":

                AdRequest adRequest = new AdRequest.Builder().build();
                System.out.println("ad admob is load hire");
                InterstitialAd.load(this,AppManager.AdmobInterId, adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {

                        // Stored for the button handler; until this callback arrives the field
                        // stays null, and a click then skips straight to the next screen.
                        interstitialAdAdmob = interstitialAd;


                    }
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("Inter failed to load: ",loadAdError.getMessage()+", --- code: "+loadAdError.getCode());
                         Log.i(TAG,"NoAdLoaded");
                    }
                });

                break;
            default:
                break;


        }



        age_list = new ArrayList<>();

        // Ages 5 to 99 inclusive, 95 entries, because the bound 100 is excluded.
        for (int i=5 ; i<100;i++){
            age_list.add(i+ "");

            System.out.println("number "+i);
        }


        autoCompleteTextView = findViewById(R.id.auto_complete_txt);
        adapterItems = new ArrayAdapter<String>(this, R.layout.list_item, age_list);

        autoCompleteTextView.setAdapter(adapterItems);

        btn_continue = findViewById(R.id.btn_continue);



        autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                trove = true;
            }
        });


        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (trove) {


                    // With ads off, or when the AdMob ad is not yet loaded, the user moves on at
                    // once. When ads are on and NetworkInter matches none of the three names, the
                    // click starts nothing.
                    if (AppManager.ShowAdsStatus){

                        if (AppManager.NetworkInter.equalsIgnoreCase("admob")){

                            if (interstitialAdAdmob != null) {
                                interstitialAdAdmob.show(age_activitty.this);
                                // The callback is attached right after show(). Dismissing the ad,
                                // or its failing to show, is what moves on to the next screen.
                                setListenerInterAdMobe();

                            }else {
                                goToLoadActivitys();
                            }

                        } else if (AppManager.NetworkInter.equalsIgnoreCase("max")) {

                            // Navigation waits for AppLovingManager to report through this
                            // callback that the ad has finished.
                            AppLovingManager.showReword(new AppLovingManager.ControleAds() {
                                @Override
                                public void OnAdfinished() {
                                    goToLoadActivitys();
                                }
                            });

                        } else if (AppManager.NetworkInter.equalsIgnoreCase("topon")) {

                            // TopOnManager loads and then shows the ad during this call and calls
                            // back after close or failure, so the ad can appear after a delay.
                            topOnManager.ShowInter(age_activitty.this,
                                    new TopOnManager.ControleAds() {
                                        @Override
                                        public void OnAdfinished() {

                                                goToLoadActivitys();
                                        }
                                    });
                        }

                    }else {
                        goToLoadActivitys();
                    }


                } else if (!trove){
                    Toast.makeText(age_activitty.this, "Select Item Please", Toast.LENGTH_SHORT).show();
                }



            }
        });

    }


    private void setListenerInterAdMobe(){

        if (interstitialAdAdmob != null) {

            interstitialAdAdmob.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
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
     * Routes a load failure, display failure or close of the MAX interstitial to the next screen;
     * a successful load, display or click adds nothing.
     */
    private void setListenerInterMax(){

        InterstitialAdMax.setListener(new MaxAdListener() {

            @Override
            public void onAdLoaded(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {

                goToLoadActivitys();
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {

                goToLoadActivitys();

            }

            @Override
            public void onAdHidden(MaxAd ad) {


                goToLoadActivitys();

            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }
        });
    }



    /**
     * Starts load_controle with the extra "index" set to 2 but does not finish this activity, so
     * back returns to the age picker.
     */
    private void goToLoadActivitys(){

        Intent intent_test = new Intent(this, load_controle.class);
        intent_test.putExtra("index", 2);
        startActivity(intent_test);
    }


}
