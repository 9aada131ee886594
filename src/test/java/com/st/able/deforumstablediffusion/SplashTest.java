package com.st.able.deforumstablediffusion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Jobs 1 to 3: the start, the config and the splash. */
public class SplashTest extends AppTestBase {

    @Test
    public void startShowsSplashUnderAppManager() {
        Activity splash = launch();
        assertTrue(splash instanceof splash_activity);
        assertTrue(splash.getApplication() instanceof AppManager);
        assertTrue(AppManager.mContext instanceof AppManager);
    }

    @Test
    public void splashGoesHomeOnceConfigIsParsed() {
        launch();
        waitFor(() -> AppManager.compliterJson);
        idleFor(3000);
        assertTrue(next() instanceof Home_MainActivity);
    }
}
