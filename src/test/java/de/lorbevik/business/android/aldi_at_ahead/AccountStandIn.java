package de.lorbevik.business.android.aldi_at_ahead;

import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.utils.KeystoreEncryptor;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInServer;

/**
 * Test helper for the account screens: the device's key store (the JVM lacks it, so the app could store no session),
 * accounts on the server stand-in, and the bindings a screen holds.
 */
public final class AccountStandIn {
    private AccountStandIn() {}

    /**
     * AppStandIn.start() with the device's key store holding the app's key, then the app's first start: the splash
     * loads the config and the screen definitions and opens the language choice.
     */
    public static StandInServer start() throws Exception {
        TestKeyStore.install();
        new KeystoreEncryptor(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()))
                .ensureKeystoreKey(RuntimeEnvironment.getApplication());
        return AppStandIn.configured();
    }

    /** Registers an account on the stand-in. */
    public static void register(String uid, String password) throws Exception {
        post(start(), "user", "{\"uid\":\"" + uid + "\",\"password\":\"" + password + "\"}");
    }

    /** Whether the stand-in lets the account sign in. */
    public static boolean canLogIn(String uid, String password) throws Exception {
        return post(AppStandIn.start(), "customer/login", "{\"username\":\"" + uid + "\",\"password\":\"" + password + "\"}") == 200;
    }

    private static int post(StandInServer server, String path, String json) throws Exception {
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute()) {
            return r.code();
        }
    }

    /** The first binding of the type at or under view. */
    public static <T extends ViewDataBinding> T binding(View view, Class<T> type) {
        ViewDataBinding b = DataBindingUtil.getBinding(view);
        if (type.isInstance(b)) return type.cast(b);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = binding(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
