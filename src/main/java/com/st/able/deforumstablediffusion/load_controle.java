/*
 * Shows a loading animation for a fixed time, then hands the user to the screen picked by the
 * "index" extra, while ads load in the meantime. When AppManager.ShowAdsStatus is set, onCreate
 * starts loading AdMob native, MAX rewarded and MAX native ads before the target screen opens.
 * controleActiivitys counts timer ticks; at the 50th, it stops the animation, starts the target
 * activity and finishes this one. The static members here keep one MAX native ad view across
 * screens: loadNativAdsMAx stores it in MymaxNativeAdView, and ShowMaxNative places it into a
 * layout.
 */
package com.st.able.deforumstablediffusion;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.MobileAds;

import java.util.Timer;
import java.util.TimerTask;

public class load_controle extends AppCompatActivity {
    AnimationDrawable animation;
    /**
     * Number of timer ticks so far; after onCreate, only the timer's background thread updates it.
     */
    int counter=0;


    //native
    public static MaxNativeAdView MymaxNativeAdView;
    static MaxNativeAdLoader nativeAdLoader ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_controle);

        //Initialisation de AdMobe ApploovOing
        MobileAds.initialize(load_controle.this);
        AppLovinSdk.getInstance( load_controle.this ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( load_controle.this );

        if(AppManager.ShowAdsStatus){

            AdManager.LoadNativAdmob(load_controle.this);
            AppLovingManager.loadAdsMaxReword(this);
            AppLovingManager.loadNativAdsMAx(this);
        }
        ImageView  loading_img=findViewById(R.id.loading_img);
        // The cast requires loading_img's drawable to be a frame animation. It is started in
        // controleActiivitys and stopped when the timer ends.
        animation = (AnimationDrawable) loading_img.getDrawable();

        // Defaults to 0 when no "index" extra was sent. 0, like any value outside 1..4, lets the
        // timer run out without opening any screen, and this activity stays.
        int  index = getIntent().getIntExtra("index",0);
        controleActiivitys(index);
    }

    public void controleActiivitys(int index) {
        animation.start();
        //set Timer
        Timer timer = new Timer();
        TimerTask timertask = new TimerTask() {
            @Override
            public void run() {
                counter =counter+1;
                // The first run is at 0 ms and then one every 50 ms, so the 50th tick lands at 49
                // × 50 = 2450 ms, about two and a half seconds after the screen starts.
                if(counter==50){
                    // Ends the timer's thread: nothing is left to do after this tick.
                    timer.cancel();
                    animation.stop();
                    // 1 opens age_activitty, 2 gender_activity, 3 region_acivity and 4
                    // features_activity. Each branch finishes this screen, so back does not return
                    // to the loader.
                    if(index ==1){
                        Intent intent=new Intent(load_controle.this,age_activitty.class);
                        startActivity(intent);

                        System.out.println("index"+index+"\n trove in activety 1");
                        finish();
                    }else   if(index ==2){
                        Intent intent=new Intent(load_controle.this,gender_activity.class);
                        startActivity(intent);
                        System.out.println("index"+index+"\n trove in activety 2");
                        finish();
                    }
                    else   if(index ==3){
                        Intent intent=new Intent(load_controle.this,region_acivity.class);
                        startActivity(intent);
                        System.out.println("index"+index+"\n trove in activety 3");
                        finish();
                    }
                    else   if(index ==4){
                        Intent intent=new Intent(load_controle.this,features_activity.class);
                        startActivity(intent);
                        System.out.println("index"+index+"\n trove in activety 4");
                        finish();
                    }
                }
            }
        };
        timer.schedule(timertask,0,50);  // Scheduling the loop every 50 milliseconds

    }


    //create native
    public static MaxNativeAdView createNativeAdView(Activity activity) {
        // Binds the native_max layout's view ids to the parts of a MAX native ad, so the layout
        // must contain each id listed.
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder( R.layout.native_max )
                .setTitleTextViewId( R.id.title_text_view )
                .setBodyTextViewId( R.id.body_text_view )
                .setAdvertiserTextViewId( R.id.advertiser_textView )
                .setIconImageViewId( R.id.icon_image_view )
                .setMediaContentViewGroupId( R.id.media_view_container )
                .setOptionsContentViewGroupId( R.id.ad_options_view )
                .setCallToActionButtonId( R.id.cta_button )
                .build();
        return new MaxNativeAdView( binder, activity );
    }
    //load native
    public static void loadNativAdsMAx(Activity activity) {
        // Each call creates a fresh loader and asks it to fill a newly built view. The result
        // arrives only in the listener below, not from this method.
        nativeAdLoader = new MaxNativeAdLoader( AppManager.maxNativId,activity );
        nativeAdLoader.setNativeAdListener( new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd loadedNativeAd) {
                // Clean up any pre-existing native ad to prevent memory leaks.
                if ( AppLovingManager.loadedNativeAd != null ) {
                    nativeAdLoader.destroy( AppLovingManager.loadedNativeAd );
                }
                // Save ad for cleanup.
                AppLovingManager.loadedNativeAd = loadedNativeAd;
                // Kept in a static field so ShowMaxNative can place the view later from any
                // screen; it stays null until the first successful load.
                MymaxNativeAdView = maxNativeAdView;
                System.out.println("native max Ad loaded");

            }
            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                super.onNativeAdLoadFailed( adUnitId, error );
                System.out.println("native max failed");
            }
        } );
        nativeAdLoader.loadAd( createNativeAdView( activity ) );
        System.out.println("native max Complietr");
    }

    //showMaxAdsNative
    public static void ShowMaxNative(LinearLayout linearLayout) {
        // Does nothing until a MAX native ad has loaded, leaving the layout's existing children in
        // place. Otherwise, it empties the layout first so only the ad view remains.
        if(MymaxNativeAdView != null){
            linearLayout.removeAllViews();
            linearLayout.addView( MymaxNativeAdView );
        }

    }
}
