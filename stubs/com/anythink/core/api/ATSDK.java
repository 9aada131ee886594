/*
 * Stand-in for the TopOn SDK, which is not served here (see README). A plain ad stand-in: it
 * contacts no ad server.
 */
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {

    public static void setNetworkLogDebug(boolean debug) {
    }

    public static String getSDKVersionName() {
        return "stand-in";
    }

    public static void integrationChecking(Context context) {
    }

    public static void testModeDeviceInfo(Context context, DeviceInfoCallback callback) {
        callback.deviceInfo(android.os.Build.MODEL);
    }

    public static void init(Context context, String appId, String appKey) {
    }
}
