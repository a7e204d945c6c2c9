/*
 * Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves: the core. There is no Adobe server here, so configuration is kept in memory, tracked
 * actions and states are dropped, and start() calls its callback at once. The one-letter names
 * are the ones the app's code calls (a: configureWithAppID, m: updateConfiguration, j: start,
 * k: trackAction, l: trackState).
 */
package com.adobe.marketing.mobile;

import android.app.Application;
import android.util.Log;
import java.util.HashMap;
import java.util.Map;

public final class MobileCore {
    private static Application application;
    private static String appId;
    private static final Map<String, Object> configuration = new HashMap<>();

    private MobileCore() {
    }

    public static void setApplication(Application app) {
        application = app;
    }

    /** configureWithAppID */
    public static void a(String id) {
        // Only stored in this stub; the Adobe SDK downloads the app's configuration for this id.
        appId = id;
    }

    /** updateConfiguration */
    public static void m(Map<String, Object> config) {
        if (config != null) {
            configuration.putAll(config);
        }
    }

    /** start: the registered extensions are ready at once; the callback gets no value. */
    public static void j(AdobeCallback<Object> callback) {
        if (callback != null) {
            callback.call(null);
        }
    }

    /** trackAction: nothing is sent. */
    public static void k(String action, Map<String, String> contextData) {
    }

    /** trackState: nothing is sent. */
    public static void l(String state, Map<String, String> contextData) {
    }

    public static void log(LoggingMode mode, String tag, String message) {
        // Every mode is logged in this stub; Adobe logs only the modes within the level set by
        // setLogLevel.
        switch (mode) {
            case ERROR: Log.e(tag, message); break;
            case WARNING: Log.w(tag, message); break;
            case DEBUG: Log.d(tag, message); break;
            default: Log.v(tag, message); break;
        }
    }
}
