package com.st.able.deforumstablediffusion;

import android.app.Activity;

import org.junit.Test;

/**
 * The README's start command: runs the app in Robolectric from its manifest, with the stand-in
 * config, and prints each screen that it reaches.
 */
public class AppStart extends AppTestBase {

    @Test
    public void start() {
        Activity screen = launch();
        System.out.println("Application: " + screen.getApplication().getClass().getSimpleName());
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        waitFor(() -> AppManager.compliterJson || AppManager.ErrorJson);
        System.out.println("Config parsed: " + AppManager.compliterJson);
        idleFor(3000);
        screen = next();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        idleFor(5000);
        System.out.println("Start button enabled: " + screen.findViewById(R.id.btn_get_starte).isEnabled());
    }
}
