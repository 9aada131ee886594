/*
 * Home screen. It shows the saved avatar, keeps the start button disabled behind a progress bar
 * for five seconds, and begins loading an AdMob interstitial if the fetched config names admob. A
 * start click reads AppManager's parsed config flags. With goTo_Next_WebView set, it shows an
 * interstitial from the configured network (admob, max or topon) and opens load_controle with
 * index 1. Otherwise goTo_WebView opens the validation web view. When an ad is shown, the
 * navigation comes from the ad's completion callbacks rather than from the click. The settings and
 * customize buttons open their own screens, and customize also finishes this one.
 */
package com.st.able.deforumstablediffusion;

import static android.content.ContentValues.TAG;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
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


public class Home_MainActivity extends AppCompatActivity {

    Button btn_get_start;
    ImageView btn_settings;
    ImageView btn_back;
    ImageView btn_customize;
    ImageView artboars;
    private SharedPreferences sharedPreferences;
    private Button btn_get_starte;
    private ProgressBar loadingProgressBar;
    private TextView welcomeTextView;

    public  MaxInterstitialAd InterstitialAdMax;
    private InterstitialAd interstitialAdAdmob;
    TopOnManager topOnManager;

    @SuppressLint({"MissingInflatedId", "WrongConstant"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);


        // Both ad SDKs are initialized here as well, because AppManager skips its own SDK setup
        // when no network is connected at startup.
        MobileAds.initialize(this);

        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this);
        // Assigned before any click can reach AppLovingManager.showReword below.
        AppLovingManager.mContext=getApplicationContext();
        btn_get_starte = findViewById(R.id.btn_get_starte);
        loadingProgressBar = findViewById(R.id.btn_loading_progress_bar);
        welcomeTextView = findViewById(R.id.text);

        // Stays disabled until the delayed runnable below enables it 5000 ms after creation. The
        // welcome text then changes 200 ms later, at 5.2 s.
        btn_get_starte.setEnabled(false);
        loadingProgressBar.setVisibility(View.VISIBLE);


        // Use a Handler to simulate a delay in loading content
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Hide the progress bar and show the button
                loadingProgressBar.setVisibility(View.GONE);
                btn_get_starte.setVisibility(View.VISIBLE);
                btn_get_starte.setEnabled(true);
                // Update the welcome text shortly afterwards
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        welcomeTextView.setText("Press the start button to begin");
                    }
                }, 200); // Delay in milliseconds
            }
        }, 5000); // Delay duration in milliseconds

        // NetworkInter is read only once, at creation, and only an exact "admob" starts a load.
        // "max", an empty value (the default before the config arrives) or anything else loads
        // nothing here, and a config that arrives later does not trigger a load.
        switch (AppManager.NetworkInter){
            case "admob":
                AdRequest adRequest = new AdRequest.Builder().build();
                System.out.println("ad admob is load hire");
                // On success the ad is kept in interstitialAdAdmob. On failure the field stays
                // null, so the click path goes straight to goToLoadActivitys.
                InterstitialAd.load(Home_MainActivity.this, AppManager.AdmobInterId, adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                // The interstitialAdAdmob reference will be null until
                                // an ad is loaded.
                                interstitialAdAdmob = interstitialAd;
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // Handle the error
                                Log.d("Inter failed to load: ", loadAdError.getMessage() + ", --- code: " + loadAdError.getCode());
                                Log.i(TAG, "NoAdLoaded");
                            }
                        });

                break;

            case "max" :

                break;


        }



        artboars=findViewById(R.id.artboars);

        // AvatarIndex defaults to 1 when it has never been saved.
        sharedPreferences=getSharedPreferences("data",MODE_PRIVATE);

        // The AvatarIndex saved by the customize screen picks the image, and 1 is used when
        // nothing has been saved.
        getAvatar(sharedPreferences.getInt("AvatarIndex",1));




        // One manager per activity instance, used on click for topon interstitials.
        topOnManager = new TopOnManager(Home_MainActivity.this);





        btn_settings = findViewById(R.id.btn_settings);
        btn_get_start = findViewById(R.id.btn_get_starte);
        btn_get_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks before the config has been parsed do nothing. compliterJson becomes true
                // only after every ActiveActivity flag has been read, so the Boolean flags below
                // are non-null here.
                if (AppManager.compliterJson) {
                    if (AppManager.goTo_Next_WebView) {
                        if (AppManager.ShowAdsStatus) {

                            // The names are compared ignoring case, unlike the exact switch in
                            // onCreate. For example, "AdMob" loaded nothing there, so this branch
                            // opens load_controle directly. A value matching none of the three
                            // networks leaves the click without effect.
                            if (AppManager.NetworkInter.equalsIgnoreCase("admob")) {

                                if (interstitialAdAdmob != null) {
                                    interstitialAdAdmob.show(Home_MainActivity.this);
                                    // The listener is attached right after show(). Only dismissal,
                                    // or a failure to show, navigates to load_controle.
                                    setListenerInterAdMobe();
                                } else {
                                    goToLoadActivitys();
                                }

                            } else if (AppManager.NetworkInter.equalsIgnoreCase("max")) {
                                // Navigation waits for the callback that reports the ad finished.
                                AppLovingManager.showReword(new AppLovingManager.ControleAds() {
                                    @Override
                                    public void OnAdfinished() {
                                        goToLoadActivitys();
                                    }
                                });
                            } else if (AppManager.NetworkInter.equalsIgnoreCase("topon")) {
                                topOnManager.ShowInter(Home_MainActivity.this, new TopOnManager.ControleAds() {
                                    @Override
                                    public void OnAdfinished() {
                                        goToLoadActivitys();
                                    }
                                });
                            }
                        } else {
                            goToLoadActivitys();
                        }
                    } else if (AppManager.goTo_WebView){


                        if (AppManager.goTo_WebView) {

                            Intent intent = new Intent(Home_MainActivity.this, Validation_page_webview.class);
                            startActivity(intent);


                        }
                    }

                }
            }

        });

        btn_settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                 Intent intent = new Intent(Home_MainActivity.this, Setting_activity.class);
                 startActivity(intent);

            }

        });

        btn_customize=findViewById(R.id.btn_customize);
        btn_customize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Home_MainActivity.this, changeAvater_activity.class);
                startActivity(intent);
                // Finished so that this instance is not left on the back stack behind the
                // customize screen.
                finish();
            }
        });

        btn_back=findViewById(R.id.btn_back);
    }


    /**
     * Expects a loaded AdMob ad. Dismissal and a failure to show both open load_controle.
     */
    private void setListenerInterAdMobe(){

        if (interstitialAdAdmob != null) {
            interstitialAdAdmob.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    goToLoadActivitys();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    goToLoadActivitys();
                }

                // The reference is cleared once the ad is shown, so a later click finds no ad and
                // navigates directly.
                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    interstitialAdAdmob = null;
                    Log.d("TAG", "The ad was shown.");
                }
            });
        }
    }

    /**
     * Applies the same rule to a MAX interstitial: a load failure, hiding, or a display failure
     * each opens load_controle. InterstitialAdMax must already be assigned before this is called.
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
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                goToLoadActivitys();
            }
        });
    }


    /**
     * Indices 1 to 6 select artboarda through artboardf. Any other value leaves the layout's image
     * unchanged.
     */
    public void getAvatar(int avatarIndex)
    {
        switch (avatarIndex)
        {
            case 1:
                artboars.setImageResource(R.drawable.artboarda);
                break;

            case 2:
                artboars.setImageResource(R.drawable.artboardb);
                break;
            case 3:
                artboars.setImageResource(R.drawable.artboardc);
                break;
            case 4:
                artboars.setImageResource(R.drawable.artboardd);
                break;
            case 5:
                artboars.setImageResource(R.drawable.artboarde);
                break;
            case 6:
                artboars.setImageResource(R.drawable.artboardf);
                break;

            default:
                break;
        }
    }
    /**
     * Opens load_controle with the extra "index" set to 1 and keeps this activity on the back
     * stack. It is reached from the ad-finished callbacks and from the paths that show no ad.
     */
    private void goToLoadActivitys() {

        Intent intent = new Intent(Home_MainActivity.this, load_controle.class);
        intent.putExtra("index",1);
        startActivity(intent);


    }


}
