package com.st.able.deforumstablediffusion;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import configserver.ConfigServer;

/** Robolectric, with the stand-in config server up before any AppManager is created. */
public class AppRunner extends RobolectricTestRunner {

    public AppRunner(Class<?> testClass) throws InitializationError, IOException {
        super(testClass);
        ConfigServer.start();
    }
}
