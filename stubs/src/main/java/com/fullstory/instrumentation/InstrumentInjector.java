/*
 * Stand-in for the FullStory SDK, which no registry serves: the instrumentation hooks that the
 * FullStory build plugin puts in place of framework calls. Each does the framework call it
 * replaces and records nothing.
 */
package com.fullstory.instrumentation;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;
import java.net.URLConnection;
import okhttp3.OkHttpClient;

public final class InstrumentInjector {
    private InstrumentInjector() {
    }

    public static void init(Context application, Context base) {
    }

    public static int log_e(String tag, String msg) {
        return Log.e(tag, msg);
    }

    public static int log_d(String tag, String msg) {
        return Log.d(tag, msg);
    }

    public static void Resources_setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    /** FullStory's network capture is not there, so the builder is left as it is. */
    public static void okhttp_addNetworkInterceptor(OkHttpClient.Builder builder) {
    }

    public static URLConnection urlconnection_wrapInstance(URLConnection connection) {
        return connection;
    }
}
