/*
 * Tests Home's start delay and routing, the settings pages and the avatar picker. These share the
 * "data" SharedPreferences file, which keeps the avatar under "AvatarIndex". Avatars are compared
 * by the drawable resource each ImageView was created from, so no bitmaps are compared.
 */
package com.st.able.deforumstablediffusion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Home, the avatar and the settings pages. */
public class HomeTest extends AppTestBase {

    /**
     * Mode 0 is private mode. The screens read what is written here, as the avatar tests show.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("data", 0);
    }

    static int avatar(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void homeShowsSavedAvatarAndStartsAfterFiveSeconds() {
        // Index 4 is saved before launch, and Home must show artboardd for it.
        prefs().edit().putInt("AvatarIndex", 4).commit();
        Activity home = home(CONFIG);
        assertEquals(R.drawable.artboardd, avatar(home, R.id.artboars));
        // Start is disabled at first and enabled only after five seconds of looper time.
        assertFalse(home.findViewById(R.id.btn_get_starte).isEnabled());
        idleFor(5000);
        click(home, R.id.btn_get_starte);
        Intent intent = nextIntent();
        assertEquals(load_controle.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("index", 0));
    }

    @Test
    public void startGoesToValidationPageByFlags() {
        // With goTo_Next_WebView off, Start skips load_controle and opens Validation_page_webview
        // directly.
        Activity home = home(CONFIG.replace("\"goTo_Next_WebView\": true", "\"goTo_Next_WebView\": false"));
        idleFor(5000);
        click(home, R.id.btn_get_starte);
        assertTrue(next() instanceof Validation_page_webview);
    }

    @Test
    public void settingsOpensEachPage() {
        Activity home = home(CONFIG);
        click(home, R.id.btn_settings);
        Activity settings = next();
        assertTrue(settings instanceof Setting_activity);
        int[] buttons = {R.id.btn_Security, R.id.btn_Support, R.id.btn_About};
        // Each button's page is checked by the URL its WebView last loaded, in the same order as
        // the buttons.
        String[] urls = {AppManager.website_security, AppManager.website_support, AppManager.website_about};
        for (int i = 0; i < 3; i++) {
            click(settings, buttons[i]);
            WebView web = next().findViewById(R.id.webView_page);
            assertEquals(urls[i], shadowOf(web).getLastLoadedUrl());
        }
    }

    @Test
    public void changedAvatarIsSavedAndShownAtHome() {
        prefs().edit().putInt("AvatarIndex", 4).commit();
        click(home(CONFIG), R.id.btn_customize);
        Activity change = next();
        assertEquals(R.drawable.artboardd, avatar(change, R.id.ImgAvater));
        // From 4, two forward taps reach 6. Confirming saves 6, toasts and returns Home showing
        // artboardf.
        click(change, R.id.arrow_forward);
        click(change, R.id.arrow_forward);
        click(change, R.id.btn_valide);
        assertEquals("Is changed ", ShadowToast.getTextOfLatestToast());
        assertEquals(6, prefs().getInt("AvatarIndex", 0));
        Activity home = next();
        assertEquals(R.drawable.artboardf, avatar(home, R.id.artboars));
        click(home, R.id.btn_customize);
        // Opened again with 6 saved, the picker hides forward because 6 is the top index.
        assertEquals(View.INVISIBLE, next().findViewById(R.id.arrow_forward).getVisibility());
    }

    @Test
    public void avatarStaysWithinOneToSixAndBackDoesNotSave() {
        click(home(CONFIG), R.id.btn_customize);
        Activity change = next();
        // With nothing saved, the picker starts on artboarda. A back tap there changes nothing and
        // leaves back hidden, so the index cannot go below 1.
        click(change, R.id.arrow_back);
        assertEquals(View.INVISIBLE, change.findViewById(R.id.arrow_back).getVisibility());
        assertEquals(R.drawable.artboarda, avatar(change, R.id.ImgAvater));
        // Seven forward taps from 1 stop at 6. Taps past the last avatar change nothing and hide
        // forward.
        for (int i = 0; i < 7; i++) {
            click(change, R.id.arrow_forward);
        }
        assertEquals(R.drawable.artboardf, avatar(change, R.id.ImgAvater));
        assertEquals(View.INVISIBLE, change.findViewById(R.id.arrow_forward).getVisibility());
        assertEquals(View.VISIBLE, change.findViewById(R.id.arrow_back).getVisibility());
        click(change, R.id.btn_back);
        assertTrue(next() instanceof Home_MainActivity);
        // Leaving with btn_back returns Home without writing AvatarIndex.
        assertFalse(prefs().contains("AvatarIndex"));
    }
}
