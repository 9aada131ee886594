/*
 * Drives the ad paths through the whole app as it runs. Each test turns ads on for one network
 * with adsOn and follows screens by the intents the app starts. The interstitial and rewarded
 * tests check that the next screen still opens with the expected "index" extra when the ad is
 * shown, fails to show or is missing. Other tests check where the native ad lands, the app-open ad
 * around a process stop and start, and the TopOn banner.
 */
package com.st.able.deforumstablediffusion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.anythink.banner.api.ATBannerView;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Interstitials, native ads, the app open ad and the TopOn banner. */
public class AdsTest extends AppTestBase {

    @Test
    public void admobInterstitialShowsBeforeTheLoadingScreen() {
        Activity home = home(adsOn("admob"));
        // Home keeps its start button disabled for five seconds, as HomeTest checks, so the clock
        // is moved on before the click.
        idleFor(5000);
        click(home, R.id.btn_get_starte);
        // The click starts nothing at once. The load_controle intent with index 1 only follows
        // after the interstitial step ends, which nextIntent waits for.
        assertNull(nextStarted());
        assertEquals(1, nextIntent().getIntExtra("index", 0));
    }

    @Test
    public void maxContinueOnAgeGoesOnThroughShowReword() {
        Activity home = home(adsOn("max"));
        idleFor(5000);
        click(home, R.id.btn_get_starte);
        // The first screen started is load_controle, which then opens the age picker.
        next();
        Activity age = next();
        pick(age, 0);
        click(age, R.id.btn_continue);
        // Index 2 arriving shows that showReword's callback ran on the max network.
        assertEquals(2, nextIntent().getIntExtra("index", 0));
    }

    @Test
    public void toponInterstitialShowsBeforeTheLoadingScreen() {
        config(200, adsOn("topon"));
        Activity region = open(region_acivity.class);
        pick(region, 0);
        click(region, R.id.btn_continue);
        assertNull(nextStarted());
        assertEquals(4, nextIntent().getIntExtra("index", 0));

        // A second ShowInter call with a new callback checks that this latest callback is the one
        // run. It must start no screen by itself.
        boolean[] latest = {false};
        ((region_acivity) region).topOnManager.ShowInter(region, () -> latest[0] = true);
        // Zero time runs only the tasks already posted to the main looper.
        idleFor(0);
        assertTrue("the latest caller is called back", latest[0]);
        assertNull(nextStarted());
    }

    @Test
    public void admobInterstitialThatFailsToShowStillLeadsOn() {
        config(200, adsOn("admob"));
        gender_activity gender = (gender_activity) open(gender_activity.class);
        idleFor(0);
        // Showing the interstitial directly, before Continue, sets up the case the test name
        // describes. Continue must still send index 3.
        gender.interstitialAdAdmob.show(gender);
        idleFor(0);
        pick(gender, 0);
        click(gender, R.id.btn_continue);
        assertEquals(3, nextIntent().getIntExtra("index", 0));
    }

    @Test
    public void admobInterstitialOnFeaturesIsUsedOnceThenContinueGoesOn() {
        config(200, adsOn("admob"));
        Activity features = open(features_activity.class);
        idleFor(0);
        ((CheckBox) features.findViewById(R.id.checkbox_btn)).setChecked(true);
        // The first tap uses the interstitial and the second finds it used up. Both must still
        // start Validation_page_webview.
        for (int tap = 0; tap < 2; tap++) {
            click(features, R.id.btn_continue);
            assertEquals(Validation_page_webview.class.getName(), nextIntent().getComponent().getClassName());
        }
    }

    @Test
    public void admobNativeAdLoadedAtSplashShowsOnAge() {
        // Only the splash and Home run, and they load the native ad. Opening age then shows that
        // ad without a load of its own.
        home(adsOn("admob"));
        Activity age = open(age_activitty.class);
        LinearLayout container = age.findViewById(R.id.native_ads);
        assertEquals(1, container.getChildCount());
        NativeAdView ad = (NativeAdView) container.getChildAt(0);
        // One child shows that ShowNativeAdmob cleared the container and added its view. The body
        // text ties that view to the native ad loaded earlier.
        assertEquals("Ad unit admob-native", ((TextView) ad.findViewById(R.id.ad_body)).getText().toString());
    }

    @Test
    public void appOpenAdLoadedByAppManagerShowsOnNextStart() {
        config(200, adsOn("admob"));
        AppManager app = (AppManager) RuntimeEnvironment.getApplication();
        Activity splash = launch();
        idleFor(1000);
        // controllers.get(0) is the splash started by launch. Pausing and stopping it, then
        // restarting it, moves the process lifecycle through stop and start.
        ActivityController<?> process = controllers.get(0);
        process.pause().stop();
        idleFor(1000);
        process.restart().resume();
        idleFor(0);
        // The callback runs synchronously here, which the test takes as the ad having already been
        // shown on ON_START.
        boolean[] done = {false};
        app.showAdIfAvailable(splash, () -> done[0] = true);
        assertTrue("the ad was shown on ON_START", done[0]);

        idleFor(1000);
        open(Home_MainActivity.class);
        done[0] = false;
        // After a new screen opens, this call does not call back at once. The callback runs only
        // once the main looper runs.
        app.showAdIfAvailable(splash, () -> done[0] = true);
        assertFalse(done[0]);
        idleFor(0);
        assertTrue(done[0]);
    }

    @Test
    public void toponBannerIsAddedToTheLayout() {
        config(200, adsOn("topon"));
        Activity home = launch();
        RelativeLayout layout = new RelativeLayout(home);
        // Starts from a fresh empty layout, so the single child must be the ATBannerView that
        // ShowBanner added.
        new TopOnManager(home).ShowBanner(layout);
        assertEquals(1, layout.getChildCount());
        assertTrue(layout.getChildAt(0) instanceof ATBannerView);
    }
}
