package de.lorbevik.business.android.aldi_at_ahead;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.local.AuthSessionStore;
import de.lorbevik.business.android.aldi_at_ahead.datalayer.repository.cipher.StringCipherImpl;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.MainActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.TabContainerFragment;
import de.lorbevik.business.android.aldi_at_ahead.utils.KeystoreEncryptor;
import de.lorbevik.business.android.aldi_at_ahead.utils.SharedPreferencesStore;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInServer;

/** Test helper for the product-finding screens: the stand-in, the app's config loaded by the splash as on a first start, and tab hosting. */
public final class ListsStandIn {
    private ListsStandIn() {}

    /**
     * Guest start: no user, no stored session and no saved products.
     */
    public static void start() throws Exception {
        start(null);
    }

    /** With a user: registered at the stand-in, signed in as the app keeps the session, with these products saved. */
    public static void start(String user, String... saved) throws Exception {
        StandInServer server = AppStandIn.start();
        if (user != null) {
            // Installed before the keystore key is created below, because the JVM test run lacks
            // the device key store.
            TestKeyStore.install();
            call(server, "POST", "user", null, "{\"uid\":\"" + user + "\",\"password\":\"geheim123\"}");
            // The login answer is parsed as JSON. Its accessToken authorises the wishlist call
            // and, together with refreshToken, goes into the stored session.
            JsonObject tokens = JsonParser.parseString(call(server, "POST", "customer/login", null,
                    "{\"username\":\"" + user + "\",\"password\":\"geheim123\"}")).getAsJsonObject();
            String access = tokens.get("accessToken").getAsString();
            // Gson turns the varargs array into a JSON array: saved "a","b" gives ["a","b"], and
            // no products give [].
            call(server, "PATCH", "wishlists", access, "{\"type\":\"PRODUCT\",\"productCode\":" + new Gson().toJson(saved) + "}");
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
            KeystoreEncryptor keys = new KeystoreEncryptor(prefs);
            // The key must exist before StringCipherImpl encrypts the credentials stored next.
            keys.ensureKeystoreKey(RuntimeEnvironment.getApplication());
            // Stores the user name and both tokens from the login answer, with fixed literals for
            // the remaining arguments.
            new AuthSessionStore(new SharedPreferencesStore(prefs), new StringCipherImpl(keys))
                    .storeCredentials(user, access, tokens.get("refreshToken").getAsString(), "l", "h", "bearer", false);
        }
        // Runs last, after any session is stored, so the splash starts with it already in the
        // preferences.
        AppStandIn.configured();
    }

    /**
     * Sends any method with a JSON body and returns the response body as text; the status code is
     * not read.
     */
    private static String call(StandInServer server, String method, String path, String token, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path)
                .method(method, RequestBody.create(MediaType.parse("application/json"), json));
        // Only calls given a token send it, prefixed with "bearer " in the Authorization header.
        if (token != null) request.header("Authorization", "bearer " + token);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            // try-with-resources closes the response after its body has been read into a string.
            return response.body().string();
        }
    }

    /** Shows the screen as a tab's root inside MainActivity, the way TabNavigator adds a tab. */
    public static <F extends Fragment> F inTab(F screen) {
        // setup takes the activity through create, start and resume before the tab is attached.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabContainerFragment tab = new TabContainerFragment();
        tab.setActiveFragment(screen);
        // commitNow attaches the tab synchronously, so the screen is in place when inTab returns;
        // the tag is the one the home tab uses, navigationTabItem0.
        main.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, tab, "navigationTabItem0").commitNow();
        return screen;
    }
}
