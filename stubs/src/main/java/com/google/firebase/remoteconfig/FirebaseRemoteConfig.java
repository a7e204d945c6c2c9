/*
 * Stand-in for Firebase Remote Config (firebase-config), which this build cannot get from a
 * registry: a small working replacement. Defaults come from a map or from an XML resource in the
 * <defaultsMap><entry><key/><value/></entry> format; values are read from the activated fetched
 * values first, then from the defaults. There is no Remote Config server here, so fetched values
 * come only from setFetchedValuesForTest, which tests call; fetchAndActivate activates them.
 */
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import java.util.HashMap;
import java.util.Map;
import org.xmlpull.v1.XmlPullParser;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private static Map<String, String> fetchedForTest;

    private final Context context;
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig(FirebaseApp.getInstance().getApplicationContext());
        }
        return instance;
    }

    /**
     * Test hook: the values the next fetchAndActivate "fetches" (there is no server). They
     * replace the activated values when that call runs; null leaves nothing to fetch.
     */
    public static synchronized void setFetchedValuesForTest(Map<String, String> values) {
        fetchedForTest = values == null ? null : new HashMap<>(values);
    }

    /** The continuation of a fetch: the fetch response is dropped and the task completes empty. */
    public static Task<Void> a(ConfigFetchHandler.FetchResponse response) {
        return Tasks.forResult(null);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // The settings are kept but never read here, so unlike Firebase, no minimum fetch interval
        // limits fetchAndActivate.
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> values) {
        synchronized (this) {
            defaults.clear();
            for (Map.Entry<String, Object> e : values.entrySet()) {
                defaults.put(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, Object> values = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int ev = parser.getEventType(); ev != XmlPullParser.END_DOCUMENT; ev = parser.next()) {
                if (ev == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (ev == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null && value != null) {
                        values.put(key, value);
                    }
                    if ("entry".equals(parser.getName())) {
                        key = null;
                        value = null;
                    }
                    tag = null;
                } else if (ev == XmlPullParser.TEXT && tag != null) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        return setDefaultsAsync(values);
    }

    /** Completes with true when fetched values (from the test hook) were activated, else false. */
    public Task<Boolean> fetchAndActivate() {
        // Nothing is fetched from a server here. Only the map left by setFetchedValuesForTest is
        // activated, and only once, because taking it clears the hook.
        Map<String, String> fetched;
        synchronized (FirebaseRemoteConfig.class) {
            fetched = fetchedForTest;
            fetchedForTest = null;
        }
        if (fetched == null) {
            return Tasks.forResult(false);
        }
        synchronized (this) {
            activated.clear();
            activated.putAll(fetched);
        }
        return Tasks.forResult(true);
    }

    public synchronized FirebaseRemoteConfigValue getValue(String key) {
        if (activated.containsKey(key)) {
            return new FirebaseRemoteConfigValue(activated.get(key), FirebaseRemoteConfigValue.VALUE_SOURCE_REMOTE);
        }
        if (defaults.containsKey(key)) {
            return new FirebaseRemoteConfigValue(defaults.get(key), FirebaseRemoteConfigValue.VALUE_SOURCE_DEFAULT);
        }
        return new FirebaseRemoteConfigValue("", FirebaseRemoteConfigValue.VALUE_SOURCE_STATIC);
    }
}
