/*
 * Splash screen that waits until AppManager reports its remote config parsed (compliterJson), then
 * initializes the ad SDKs, preloads ads when ads are enabled and opens Home_MainActivity. A
 * delayed Runnable checks the flag first after 3000 ms and then every 100 ms, showing the
 * check_Network panel while it waits. The try-again button fetches the config itself and proceeds
 * only if parsing succeeded. onDestroy drops any pending check so Home is not opened after the
 * splash is gone.
 */
package com.st.able.deforumstablediffusion;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.MobileAds;

public class splash_activity extends AppCompatActivity {
    RelativeLayout CheckConnect;
    Button btn_try_agin;
    /**
     * Counts failed checks after the first; with the limit of 10 there are 11 checks in all, the
     * last near 4000 ms, after which retrying stops and the panel stays up.
     */
    int comptor = 0;
    AdManager adManager;
    Handler handler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Both managers keep static contexts, so they are set here before any of their load calls.
        AdManager.mContext = getApplicationContext();
        AppLovingManager.mContext = getApplicationContext();


        CheckConnect = findViewById(R.id.check_Network);
        btn_try_agin = findViewById(R.id.btn_try_agin);
        btn_try_agin.setOnClickListener(v -> {
            // Refetching is attempted only with a network present; otherwise only a toast appears.
            if (isNetworkConnected()) {
                AppManager.initVar();
                AppManager.jsonParse();
                // The flag is read right after jsonParse returns, so only a result ready by then
                // lets the button proceed.
                if (AppManager.compliterJson) {
                    AppLovingManager.loadAdsMaxReword(splash_activity.this);
                    // Hides the retry panel before the screen is left.
                    CheckConnect.setVisibility(View.GONE);
                    MobileAds.initialize(splash_activity.this);
                    AppLovinSdk.getInstance(this).setMediationProvider("max");
                    AppLovinSdk.initializeSdk(this);
                    AdManager.LoadNativAdmob(splash_activity.this);
                    AppLovingManager.loadNativAdsMAx(splash_activity.this);
                    startActivity(new Intent(splash_activity.this, Home_MainActivity.class));
                    // Finishing keeps Back on Home from returning to the splash.
                    finish();
                } else {
                    Toast.makeText(splash_activity.this, "try again", Toast.LENGTH_SHORT).show();

                }
            } else {
                Toast.makeText(splash_activity.this, "try again ,No networking", Toast.LENGTH_SHORT).show();
            }


        });
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (AppManager.compliterJson) {
                    MobileAds.initialize(splash_activity.this);
                    AppLovinSdk.getInstance(splash_activity.this).setMediationProvider("max");
                    AppLovinSdk.initializeSdk(splash_activity.this);
                    // With ads off, the SDKs are still initialized but nothing is preloaded.
                    if (AppManager.ShowAdsStatus){
                        AdManager.LoadNativAdmob(splash_activity.this);
                        AppLovingManager.loadAdsMaxReword(splash_activity.this);
                        AppLovingManager.loadNativAdsMAx(splash_activity.this);
                        AppLovingManager.loadNativAdsMAx(splash_activity.this);
                        // The empty callback means the interstitial is only preloaded here;
                        // nothing waits for it.
                        AdManager.LoadInterads(new AdManager.ControleAds() {
                            @Override
                            public void OnAdfinished() {

                            }
                        });
                    }
                    startActivity(new Intent(splash_activity.this, Home_MainActivity.class));
                    finish();
                } else {
                    // retry while the remote config is not yet parsed
                    comptor++;
                    if (comptor<=10) {
                        // Shown on the first failed check and left visible while retrying, so the
                        // try-again button becomes available.
                        CheckConnect.setVisibility(View.VISIBLE);

                        // Reposts this same Runnable; the counter check above limits how often
                        // this repeats.
                        handler.postDelayed(this, 100);
                    }
                }

            }
        }, 3000);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A check still pending must not open Home once the splash is gone.
        handler.removeCallbacksAndMessages(null);
    }

    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network, which counts as not
        // connected.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }
}
