package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for firebase-config (the served version needs a newer firebase-common and a Firebase project, whose
 * servers are outside): there is no remote configuration to fetch, so every value is the in-app default from the
 * defaults XML (a defaultsMap of key/value entries), or false / "" for a key it lacks. The one-letter names are
 * the forms the app calls.
 */
public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** fetchAndActivate: nothing is fetched, so nothing new is activated */
    public Task<Boolean> c() {
        return Tasks.forResult(false);
    }

    /** setConfigSettingsAsync */
    public Task<Void> r(FirebaseRemoteConfigSettings configSettings) {
        return Tasks.forResult(null);
    }

    /** setDefaultsAsync from an XML resource of the application */
    public Task<Void> s(int xmlResourceId) {
        Map<String, String> read = new HashMap<>();
        try (XmlResourceParser parser = application().getResources().getXml(xmlResourceId)) {
            String key = null;
            String value = "";
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && parser.getName().equals("key")) {
                    key = parser.nextText().trim();
                } else if (event == XmlPullParser.START_TAG && parser.getName().equals("value")) {
                    value = parser.nextText();
                } else if (event == XmlPullParser.END_TAG && parser.getName().equals("entry")) {
                    if (key != null) {
                        read.put(key, value);
                    }
                    key = null;
                    value = "";
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        synchronized (defaults) {
            defaults.clear();
            defaults.putAll(read);
        }
        return Tasks.forResult(null);
    }

    /** getBoolean */
    public boolean e(String key) {
        return Boolean.parseBoolean(i(key).trim());
    }

    /** getString */
    public String i(String key) {
        synchronized (defaults) {
            String value = defaults.get(key);
            return value != null ? value : "";
        }
    }

    private static android.app.Application application() throws ReflectiveOperationException {
        // firebase-config reads the defaults through the Firebase app's context; here that is the running application
        return (android.app.Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
    }
}
