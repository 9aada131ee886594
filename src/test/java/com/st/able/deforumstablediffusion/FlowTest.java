/*
 * Tests the step screens by starting them directly, or through load_controle with an "index"
 * extra, instead of walking the whole start flow each time. load_controle must animate and then
 * open the screen for indexes 1 to 4. Each picker's list is checked item by item, and its Continue
 * must lead to load_controle with the next index. Continue without a pick or a tick must toast and
 * start nothing. Features, the validation page and the web page are checked against the config
 * flags that change where they lead.
 */
package com.st.able.deforumstablediffusion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The loading screen, the pickers, features and the web pages. */
public class FlowTest extends AppTestBase {

    /** The screen that load_controle opens for the given index. */
    Activity screen(int index) {
        // The index extra picks the screen: 1 age, 2 gender, 3 region, 4 features, as the loading
        // test checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), load_controle.class);
        return start(intent.putExtra("index", index));
    }

    /** Continue on a picker after a pick leads to load_controle with the given index. */
    static void pickLeadsTo(Activity picker, int index) {
        // Position 0 exists in every picker list. The index checked is that of the step after this
        // picker.
        pick(picker, 0);
        click(picker, R.id.btn_continue);
        Intent intent = nextIntent();
        assertEquals(load_controle.class.getName(), intent.getComponent().getClassName());
        assertEquals(index, intent.getIntExtra("index", 0));
    }

    /**
     * Checks both the count and each item in order, so an added, missing or reordered item fails.
     */
    static void assertItems(Activity picker, String... items) {
        ListAdapter adapter = ((AutoCompleteTextView) picker.findViewById(R.id.auto_complete_txt)).getAdapter();
        assertEquals(items.length, adapter.getCount());
        for (int i = 0; i < items.length; i++) {
            assertEquals(items[i], adapter.getItem(i));
        }
    }

    @Test
    public void loadingScreenAnimatesThenOpensScreenByIndex() throws InterruptedException {
        config(200, CONFIG);
        Class<?>[] screens = {age_activitty.class, gender_activity.class, region_acivity.class, features_activity.class};
        for (int index = 1; index <= 4; index++) {
            // Each index gets a new load_controle, and its loading animation must already be
            // running once setup returns.
            load_controle loading = (load_controle) screen(index);
            assertTrue(((AnimationDrawable) ((ImageView) loading.findViewById(R.id.loading_img)).getDrawable()).isRunning());
            assertEquals(screens[index - 1], next().getClass());
            // The sleep lets real time pass after the next screen has opened. counter still being
            // 50 afterwards shows the timer stopped counting once it handed off.
            Thread.sleep(200);
            assertEquals("the timer stopped", 50, loading.counter);
        }
    }

    @Test
    public void agePickLeadsToGender() {
        Activity home = home(CONFIG);
        idleFor(5000);
        click(home, R.id.btn_get_starte);
        next();
        Activity age = next();
        ListAdapter ages = ((AutoCompleteTextView) age.findViewById(R.id.auto_complete_txt)).getAdapter();
        // Ages run from 5 to 99 inclusive: 99 - 5 + 1 = 95 items, with item 0 "5" and item 94
        // "99".
        assertEquals(95, ages.getCount());
        assertEquals("5", ages.getItem(0));
        assertEquals("99", ages.getItem(94));
        pickLeadsTo(age, 2);
    }

    @Test
    public void genderPickLeadsToRegion() {
        config(200, CONFIG);
        // screen(2) is load_controle; next() replaces it with the gender picker that it opens.
        Activity gender = screen(2);
        gender = next();
        assertItems(gender, "Male", "Female", "Other");
        pickLeadsTo(gender, 3);
    }

    @Test
    public void regionPickLeadsToFeatures() {
        config(200, CONFIG);
        screen(3);
        Activity region = next();
        assertItems(region, "Europe", "Asie", "Africa", "America", "Other");
        pickLeadsTo(region, 4);
    }

    @Test
    public void continueNeedsAPickOrTheCheckbox() {
        config(200, CONFIG);
        // Each picker opens with nothing picked, so Continue must show the toast and start no
        // screen.
        for (Class<? extends Activity> type : new Class[] {age_activitty.class, gender_activity.class, region_acivity.class}) {
            Activity picker = open(type);
            click(picker, R.id.btn_continue);
            assertEquals("Select Item Please", ShadowToast.getTextOfLatestToast());
            assertNull(nextStarted());
        }
        // Features needs its checkbox ticked instead of a pick.
        click(open(features_activity.class), R.id.btn_continue);
        assertEquals("Check button", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    /** Ticks the checkbox, continues and starts the screen that features opens. */
    Activity continueTicked(Activity features) {
        ((CheckBox) features.findViewById(R.id.checkbox_btn)).setChecked(true);
        click(features, R.id.btn_continue);
        return next();
    }

    @Test
    public void featuresLeadsToValidationPage() {
        config(200, CONFIG);
        screen(4);
        // With the default config, Continue on features reaches the validation page.
        assertTrue(continueTicked(next()) instanceof Validation_page_webview);
    }

    @Test
    public void featuresLeadsToGameWhenGamesAreOn() {
        // Turning goTo_Next_games on sends features to game_html instead.
        config(200, CONFIG.replace("\"goTo_Next_games\": false", "\"goTo_Next_games\": true"));
        assertTrue(continueTicked(open(features_activity.class)) instanceof game_html);
    }

    @Test
    public void validationPageForwardsWhenOff() {
        // With the validation page off, opening it finishes it at once and forwards to
        // WebView_Activity.
        config(200, CONFIG.replace("\"Validation_Page_webView\": true", "\"Validation_Page_webView\": false"));
        Activity page = open(Validation_page_webview.class);
        assertTrue(page.isFinishing());
        assertTrue(next() instanceof WebView_Activity);
    }

    @Test
    public void validationPageGetCodeAndConfirmDialog() {
        config(200, CONFIG);
        Activity page = open(Validation_page_webview.class);
        // Get Code goes straight to WebView_Activity without a dialog.
        click(page, R.id.btn_getCode);
        assertEquals(WebView_Activity.class.getName(), nextIntent().getComponent().getClassName());

        page = open(Validation_page_webview.class);
        click(page, R.id.btn_valide);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button only closes the dialog: no screen starts and the page stays open.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idleFor(0);
        assertFalse(dialog.isShowing());
        assertNull(nextStarted());
        assertFalse(page.isFinishing());

        // On the same page a second dialog, accepted this time, leads to WebView_Activity.
        click(page, R.id.btn_valide);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(next() instanceof WebView_Activity);
    }

    @Test
    public void webPageOpensSiteInCustomTab() {
        config(200, CONFIG);
        Activity web = open(WebView_Activity.class);
        // Opening the web screen starts an ACTION_VIEW intent for website_site at once, and
        // Continue opens the same site again.
        Intent tab = nextIntent();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals(Uri.parse(AppManager.website_site), tab.getData());
        click(web, R.id.btn_continue);
        assertEquals(Uri.parse(AppManager.website_site), nextIntent().getData());
    }
}
