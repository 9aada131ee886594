package com.st.able.deforumstablediffusion;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.AutoCompleteTextView;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import configserver.ConfigServer;

/**
 * Runs the app as its host would: AppManager is created from the manifest with config.url pointing
 * at the stand-in config server, and each screen is started from the intent that the screen before
 * it sent.
 */
@RunWith(AppRunner.class)
public abstract class AppTestBase {
    static final String CONFIG = read();

    final List<ActivityController<?>> controllers = new ArrayList<>();

    private static String read() {
        try {
            return ConfigServer.defaultConfig();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stand-in config with ads on and every ad network set to the given one. */
    static String adsOn(String network) {
        return CONFIG.replace("\"ShowAdsStatus\": false", "\"ShowAdsStatus\": true")
                .replace("\"admob\"", "\"" + network + "\"");
    }

    /** Runs the main looper, in real time, until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits for the fetch that AppManager started, then parses the given config instead. */
    static void config(int status, String json) {
        waitFor(() -> AppManager.compliterJson || AppManager.ErrorJson);
        System.setProperty("config.status", String.valueOf(status));
        System.setProperty("config.body", json);
        AppManager.compliterJson = false;
        AppManager.ErrorJson = false;
        AppManager.jsonParse();
        waitFor(() -> AppManager.compliterJson || AppManager.ErrorJson);
    }

    /** Starts the launcher screen from the manifest, after the host's part: the lifecycle provider. */
    Activity launch() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    /** Launches the app on the given config and follows the splash to Home. */
    Activity home(String json) {
        launch();
        config(200, json);
        idleFor(3000);
        return next();
    }

    /** The next intent that the app has started an activity with, or null while there is none. */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the next intent that the app starts an activity with. */
    static Intent nextIntent() {
        Intent[] intent = new Intent[1];
        waitFor(() -> (intent[0] = nextStarted()) != null);
        return intent[0];
    }

    /** Waits for the next screen that the app starts and starts it. */
    Activity next() {
        return start(nextIntent());
    }

    Activity open(Class<? extends Activity> type) {
        return start(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Picks an item of a picker's list, as a tap on it does. */
    static void pick(Activity picker, int position) {
        AutoCompleteTextView list = picker.findViewById(R.id.auto_complete_txt);
        list.getOnItemClickListener().onItemClick(null, null, position, position);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    @SuppressWarnings("unchecked")
    Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            controllers.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Ends the run as the end of the process would: the screens close, the process lifecycle stops,
     * and the config and AppManager's fields start again from their first values.
     */
    @After
    public void endProcess() throws Exception {
        for (ActivityController<?> controller : controllers) {
            controller.close();
        }
        idleFor(1000);
        ProcessLifecycleOwner.get().getLifecycle().removeObserver((LifecycleObserver) RuntimeEnvironment.getApplication());
        System.clearProperty("config.status");
        System.clearProperty("config.body");
        for (Class<?> type : new Class<?>[] {AppManager.class, AdManager.class, AppLovingManager.class, load_controle.class}) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers) && !field.getType().isPrimitive()) {
                    field.setAccessible(true);
                    field.set(null, field.getType() == String.class ? "" : null);
                }
            }
        }
        AppManager.compliterJson = false;
        AppManager.ErrorJson = false;
        AppManager.ShowAdsStatus = false;
    }
}
