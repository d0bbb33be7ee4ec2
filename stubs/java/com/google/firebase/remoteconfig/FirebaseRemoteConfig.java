package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stands in for firebase-config (the served version needs a newer firebase-common and a Firebase project, whose
 * servers are outside): the values come from the in-app defaults XML (a defaultsMap of key/value entries); a fetch
 * asks the backend the app is pointed at (baseUrl of environment_config.json in the files folder; the server
 * stand-in's GET remoteconfig -> {"entries":{key:value}}) for the remote values and activates them over the
 * defaults. Without that file nothing is fetched; a key neither holds is false / "". The one-letter names are the
 * forms the app calls.
 */
public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private static final Executor FETCH = Executors.newSingleThreadExecutor();

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** fetchAndActivate: true when the fetched values differ from the active ones */
    public Task<Boolean> c() {
        File environment;
        try {
            environment = new File(application().getFilesDir(), "environment_config.json");
        } catch (ReflectiveOperationException e) {
            return Tasks.forException(e);
        }
        if (!environment.exists()) return Tasks.forResult(false);
        return Tasks.call(FETCH, () -> {
            String baseUrl = JsonParser.parseString(new String(Files.readAllBytes(environment.toPath()), StandardCharsets.UTF_8))
                    .getAsJsonObject().get("baseUrl").getAsString();
            Map<String, String> fetched = new HashMap<>();
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(baseUrl + "remoteconfig").build()).execute()) {
                if (!response.isSuccessful()) throw new IOException("remote config fetch: HTTP " + response.code());
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(response.body().string()).getAsJsonObject()
                        .getAsJsonObject("entries").entrySet()) {
                    fetched.put(e.getKey(), e.getValue().getAsString());
                }
            }
            synchronized (defaults) {
                boolean changed = !fetched.equals(activated);
                activated.clear();
                activated.putAll(fetched);
                return changed;
            }
        });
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
            String value = activated.containsKey(key) ? activated.get(key) : defaults.get(key);
            return value != null ? value : "";
        }
    }

    private static android.app.Application application() throws ReflectiveOperationException {
        // firebase-config reads the defaults through the Firebase app's context; here that is the running application
        return (android.app.Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
    }
}
