package com.st.able.deforumstablediffusion;

import static android.content.ContentValues.TAG;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.DeviceInfoCallback;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppManager  extends Application implements Application.ActivityLifecycleCallbacks ,LifecycleObserver {

    @SuppressLint("StaticFieldLeak")
    public static Context mContext;

    static RequestQueue mQue;

    public static String TopOnAppId="";
    public static String TopOnAppKey="";
    public static String TopOnBanareId="";
    public static String TopOninterId="";
    public static String TopOnNativId="";



    public static String AdmobBanarId="";
    public static String AdmobInterId="";
    public static String AdmobNativId="";
    public static String maxBanareId="";
    public static String maxInterId="";
    public static String maxNativId="";
    public static String maxReward="";
    public static String AdmobOpenAd="";

    public static String NetworkBanare="";
    public static String NetworkInter="";
    public static String NetworkNativ="";


    public static Boolean goTo_games;
    public static Boolean goTo_WebView;
    public static Boolean goTo_Next_games;
    public static Boolean goTo_Next_WebView;
    public static Boolean Validation_Page_webView;

    public static String website_site;
    public static String website_security;
    public static String website_support;
    public static String website_about;
    public static Boolean ShowAdsStatus=false;


    public static Boolean compliterJson=false;
    public static Boolean ErrorJson=false;




    private AppOpenAdManager appOpenAdManager;
    private Activity currentActivity;


    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before initVar, which builds the Volley queue and initialises the ad SDKs from
        // this static context.
        mContext = this;
        // With no connection at startup, no callbacks or observer are registered and the config is
        // never fetched. Every static field then keeps its initial value for the whole process:
        // empty ids, ShowAdsStatus false, compliterJson false.
        if (isNetworkConnected()) {
            this.registerActivityLifecycleCallbacks(this);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
            initVar();
        }

    }

    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }


    public static void initVar() {

        // The request runs asynchronously, so ATSDK.init below reads TopOnAppId and TopOnAppKey as
        // they stand when initVar runs, before jsonParse's response has written them; on a fresh
        // process they are still their initial empty values.
        mQue = Volley.newRequestQueue(AppManager.mContext);
        jsonParse();

        // Enable the SDK log output.
        ATSDK.setNetworkLogDebug(true);

        // Get SDK version.
        Log.i(TAG, "TopOn SDK version: " + ATSDK.getSDKVersionName());

        // Check if there are any integration issues.
        ATSDK.integrationChecking(mContext);

        // Log the device info used for test mode.
        ATSDK.testModeDeviceInfo(mContext, new DeviceInfoCallback() {
            @Override
            public void deviceInfo(String deviceInfo) {
                Log.i(TAG, "deviceInfo: " + deviceInfo);
            }
        });

        /******************************* TopOn SDK Intergration **********************************/
        // Initializing the TopOn SDK by using both APP ID and APP Key.
        ATSDK.init(mContext, TopOnAppId, TopOnAppKey);


        AppLovinSdk.getInstance(mContext).setMediationProvider("max");
        AppLovinSdk.initializeSdk(mContext);
    }

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    /**
     * Fires on the process-wide ON_START: the first activity starting, or the app returning from
     * the background. The observer is registered in onCreate only when the network check passes.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected void onMoveToForeground() {
        // Show the ad (if available) when the app moves to foreground.
        appOpenAdManager.showAdIfAvailable(currentActivity);
    }


    /**
     * Fetches the remote config once. compliterJson becomes true only after every key the branch
     * needs has been read. A missing key or wrong type throws JSONException, sets ErrorJson and
     * leaves compliterJson false. Fields assigned before the failing key keep their new values. A
     * network or HTTP failure also sets ErrorJson. Volley delivers both listeners on the main
     * thread.
     */
    public static void jsonParse() {
        // The system property config.url points the fetch elsewhere, such as the stand-in in stubs/.
        String url = System.getProperty("config.url", "https://config-host.example/newcode/May/Deforum-Stable/Deforum-Stable.json");
        JsonObjectRequest upgradeRequest = new JsonObjectRequest(
                Request.Method.GET,
                url,
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {

                            JSONArray array_link = response.getJSONArray("ActiveActivity");
                            // Only element 0 of each array is read; an empty array throws
                            // JSONException and ends in ErrorJson.
                            JSONObject object_link = array_link.getJSONObject(0);
                            goTo_games = object_link.getBoolean("goTo_games");
                            goTo_WebView = object_link.getBoolean("goTo_WebView");
                            goTo_Next_games = object_link.getBoolean("goTo_Next_games");
                            goTo_Next_WebView = object_link.getBoolean("goTo_Next_WebView");
                            Validation_Page_webView = object_link.getBoolean("Validation_Page_webView");

                            website_site = object_link.getString("website_site");
                            website_security = object_link.getString("website_security");
                            website_support = object_link.getString("website_support");
                            website_about = object_link.getString("website_about");
                            ShowAdsStatus = object_link.getBoolean("ShowAdsStatus");

                            // With ads off, the AdsController block is never read, so every ad id
                            // keeps its previous value and the app open loader keeps polling for
                            // AdmobOpenAd.
                            if (!ShowAdsStatus) {
                                compliterJson = true;
                            } else {

                                JSONArray arrayAdKey = response.getJSONArray("AdsController");
                                JSONObject obAds = arrayAdKey.getJSONObject(0);

                                AdmobBanarId = obAds.getString("BannerAdmob");
                                AdmobInterId = obAds.getString("InterstitialAdmob");
                                AdmobNativId = obAds.getString("NativeAdmob");

                                AdmobOpenAd = obAds.getString("OpenAdAdmobId");

                                maxBanareId = obAds.getString("maxBanner");
                                maxInterId = obAds.getString("maxInterstitial");
                                maxNativId = obAds.getString("maxNative");
                                maxReward = obAds.getString("maxReward");

                                TopOnAppId = obAds.getString("TopOnAppId");
                                TopOnAppKey = obAds.getString("TopOnAppKey");
                                TopOnBanareId = obAds.getString("TopOnBanareId");
                                TopOninterId = obAds.getString("TopOninterId");
                                TopOnNativId = obAds.getString("TopOnNativId");


                                NetworkBanare = obAds.getString("BannerAd");
                                NetworkInter = obAds.getString("InterstitialAd");
                                NetworkNativ = obAds.getString("NativeAd");

                                // Set last, so a true value means every ad id above was read.
                                compliterJson = true;
                            }


                        } catch (JSONException e) {
                            Log.i(TAG, "Json hana a samir  " + e.getLocalizedMessage());
                            ErrorJson = true;
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        ErrorJson = true;
                    }
                });
        // Caching is off, so each launch reads the current server config rather than a stored
        // response.
        upgradeRequest.setShouldCache(false);
        mQue.add(upgradeRequest);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Built once, with the first activity, so a loaded app open ad and its isShowingAd state
        // last while later activities, the ad's own among them, are created.
        if (appOpenAdManager == null) {
            appOpenAdManager = new AppOpenAdManager();
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Track the current activity only while no ad is showing, so it is never an ad activity.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Do nothing.
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Do nothing.
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Do nothing.
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // Do nothing.
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Do nothing.
    }

    /**
     * Shows an app open ad.
     *
     * @param activity                 the activity that shows the app open ad
     * @param onShowAdCompleteListener the listener to be notified when an app open ad is complete
     */
    public void showAdIfAvailable(@NonNull final Activity activity,
                                  @NonNull OnShowAdCompleteListener onShowAdCompleteListener) {
        // Delegates to the manager, which exists only after at least one activity has been
        // created.
        appOpenAdManager.showAdIfAvailable(activity, onShowAdCompleteListener);
    }

    /**
     * Inner class that loads and shows app open ads.
     */
    private static class AppOpenAdManager {
        private AppOpenAd appOpenAd = null;
        private boolean isLoadingAd = false;
        private boolean isShowingAd = false;

        /**
         * Keep track of the time an app open ad is loaded to ensure you don't show an expired ad.
         */
        private long loadTime = 0;

        public AppOpenAdManager() {
        }

        /**
         * Load an ad.
         *
         * @param context the context of the activity that loads the ad
         */
        private void loadAd(Context context) {

            if (isLoadingAd || isAdAvailable()) {
                return;
            }

            // A Handler built without a Looper binds to the calling thread's looper. Here that is
            // the main thread, because the calls come from lifecycle and ad callbacks.
            final Handler handler = new Handler();
            // Wait until the app open ad id has been received, then load the ad.
            final Runnable r = new Runnable() {
                public void run() {

                    System.out.println("open ads key" + AdmobOpenAd);
                    // Waits for the config to supply a non-empty id, first checking after 1 s and
                    // then every 100 ms. If the id never arrives because ads are off or the fetch
                    // failed, the poll keeps repeating.
                    if (!AdmobOpenAd.equalsIgnoreCase("")) {
                        isLoadingAd = true;
                        AdRequest request = new AdRequest.Builder().build();
                        AppOpenAd.load(context, AdmobOpenAd, request,
                                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(AppOpenAd ad) {
                                        // Called when an app open ad has loaded.
                                        appOpenAd = ad;
                                        // Cleared on both load outcomes so a later loadAd can try
                                        // again.
                                        isLoadingAd = false;
                                        loadTime = (new Date()).getTime();
                                    }

                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        // Called when an app open ad has failed to load.
                                        isLoadingAd = false;
                                    }
                                });
                    } else {
                        handler.postDelayed(this, 100);
                    }

                }
            };
            handler.postDelayed(r, 1 * 1000);
        }

        /**
         * Check if ad exists and can be shown.
         */
        private boolean isAdAvailable() {
            // An ad counts only if one is held and it was loaded less than 4 hours ago.
            return appOpenAd != null && wasLoadTimeLessThanNHoursAgo();
        }

        private boolean wasLoadTimeLessThanNHoursAgo() {
            long dateDifference = (new Date()).getTime() - loadTime;
            long numMilliSecondsPerHour = 3600000;
            // 4 × 3,600,000 = 14,400,000 ms. A difference of 14,399,999 ms still passes, while
            // 14,400,000 does not.
            return (dateDifference < (numMilliSecondsPerHour * 4));
        }

        /**
         * Shows the ad if one isn't already showing.
         */
        private void showAdIfAvailable(@NonNull final Activity activity) {
            showAdIfAvailable(
                    activity,
                    new OnShowAdCompleteListener() {
                        @Override
                        public void onShowAdComplete() {
                            // Empty because the user will go back to the activity that shows the ad.
                        }
                    });
        }

        /**
         * Shows the ad if one isn't already showing.
         */
        private void showAdIfAvailable(
                @NonNull final Activity activity,
                @NonNull OnShowAdCompleteListener onShowAdCompleteListener) {

            // If the app open ad is already showing, do not show the ad again.
            if (isShowingAd) {
                return;
            }

            // If the app open ad is not available yet, invoke the callback then load the ad.
            if (!isAdAvailable()) {
                // The listener is notified immediately so the caller is never left waiting when no
                // ad is ready.
                onShowAdCompleteListener.onShowAdComplete();
                loadAd(activity);
                return;
            }

            // The callback is attached before show() so the dismiss and failure events are caught.
            appOpenAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            isShowingAd = false;

                            onShowAdCompleteListener.onShowAdComplete();
                            // Preloads the next ad, using the activity that showed this one as the
                            // context.
                            loadAd(activity);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when fullscreen content failed to show.
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            isShowingAd = false;

                            onShowAdCompleteListener.onShowAdComplete();
                            loadAd(activity);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                        }
                    });
            // Set before show() so the ad's own activity is not recorded as currentActivity, and a
            // repeated ON_START cannot start a second show.
            isShowingAd = true;
            appOpenAd.show(activity);
        }
    }
}
