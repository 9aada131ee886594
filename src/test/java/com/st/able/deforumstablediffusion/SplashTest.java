/*
 * Tests app start and the config fetch. The launcher must be the splash running under AppManager.
 * A good config must fill AppManager's static fields. A bad body, an HTTP error or an unreachable
 * URL must set ErrorJson. After that the splash goes Home or shows its retry panel.
 */
package com.st.able.deforumstablediffusion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The start, the config and the splash. */
public class SplashTest extends AppTestBase {

    @Test
    public void startShowsSplashUnderAppManager() {
        Activity splash = launch();
        assertTrue(splash instanceof splash_activity);
        assertTrue(splash.getApplication() instanceof AppManager);
        // The wait checks that the fetch started at launch parses the default config by itself.
        assertNotNull(AppManager.mQue);
        waitFor(() -> AppManager.compliterJson);
    }

    @Test
    public void configIsParsed() {
        // adsOn("max") turns ads on and sets every network to max, so ShowAdsStatus reads true and
        // both network fields read max.
        config(200, adsOn("max"));
        assertTrue(AppManager.compliterJson);
        assertFalse(AppManager.ErrorJson);
        assertTrue(AppManager.ShowAdsStatus);
        assertTrue(AppManager.goTo_WebView);
        assertFalse(AppManager.goTo_games);
        assertTrue(AppManager.Validation_Page_webView);
        assertEquals("http://127.0.0.1:8089/site", AppManager.website_site);
        assertEquals("http://127.0.0.1:8089/about", AppManager.website_about);
        assertEquals("admob-interstitial", AppManager.AdmobInterId);
        assertEquals("admob-app-open", AppManager.AdmobOpenAd);
        assertEquals("max-reward", AppManager.maxReward);
        assertEquals("topon-banner", AppManager.TopOnBanareId);
        assertEquals("max", AppManager.NetworkInter);
        assertEquals("max", AppManager.NetworkNativ);
    }

    @Test
    public void badConfigOrFetchSetsErrorJson() {
        // Each body breaks the config in a different way: a renamed ad key, a string where a
        // boolean is expected, a renamed site key, and an object without the expected fields. Each
        // must set ErrorJson and leave compliterJson false.
        String[] bad = {
                adsOn("admob").replace("\"maxReward\"", "\"maxRewardX\""),
                CONFIG.replace("\"ShowAdsStatus\": false", "\"ShowAdsStatus\": \"no\""),
                CONFIG.replace("\"website_site\"", "\"website\""),
                "{\"ActiveActivity\": []}",
        };
        for (String json : bad) {
            config(200, json);
            assertTrue(json, AppManager.ErrorJson);
            assertFalse(json, AppManager.compliterJson);
        }
        // A 500 status also counts as a failed fetch.
        config(500, CONFIG);
        assertTrue(AppManager.ErrorJson);
        String url = System.getProperty("config.url");
        // Port 1 on the local host is used as an address whose connection is expected to fail. The
        // URL is restored in finally so the tests after this one reach the config server again.
        System.setProperty("config.url", "http://127.0.0.1:1/config.json");
        try {
            config(200, CONFIG);
            assertTrue(AppManager.ErrorJson);
        } finally {
            System.setProperty("config.url", url);
        }
    }

    @Test
    public void splashGoesHomeOnceConfigIsParsed() {
        assertTrue(home(CONFIG) instanceof Home_MainActivity);
    }

    @Test
    public void checkNetworkPanelTriesAgain() {
        Activity splash = launch();
        config(500, CONFIG);
        // Three seconds after the failed fetch, the splash shows the check_Network panel.
        idleFor(3000);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.check_Network).getVisibility());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // With no active network, Try Again only shows the no-network toast.
        shadowOf(cm).setActiveNetworkInfo(null);
        click(splash, R.id.btn_try_agin);
        assertEquals("try again ,No networking", ShadowToast.getTextOfLatestToast());

        shadowOf(cm).setActiveNetworkInfo(network);
        // Clearing config.status lets the next fetch succeed. Try Again toasts and fetches again,
        // and once the config is parsed a further tap goes Home.
        System.clearProperty("config.status");
        click(splash, R.id.btn_try_agin);
        assertEquals("try again", ShadowToast.getTextOfLatestToast());

        waitFor(() -> AppManager.compliterJson);
        click(splash, R.id.btn_try_agin);
        assertTrue(next() instanceof Home_MainActivity);
    }
}
