package de.lorbevik.business.android.aldi_at_ahead;

import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.splash.SplashActivity;
import de.lorbevik.business.android.aldi_at_ahead.utils.KeystoreEncryptor;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInServer;

/**
 * Test helper for the account screens: the device's key store (the JVM lacks it, so the app could store no session),
 * accounts on the server stand-in, and the texts a screen shows.
 */
public final class AccountStandIn {
    private AccountStandIn() {}

    /**
     * AppStandIn.start() with the device's key store holding the app's key, then the app's first start: the splash
     * loads the config and the screen definitions and opens the language choice.
     */
    public static StandInServer start() throws Exception {
        StandInServer server = AppStandIn.start();
        Security.removeProvider("AndroidKeyStore");
        Provider provider = new Provider("AndroidKeyStore", "1", "device key store") { };
        provider.put("KeyStore.AndroidKeyStore", Store.class.getName());
        provider.put("KeyGenerator.AES", Generator.class.getName());
        Security.addProvider(provider);
        new KeystoreEncryptor(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()))
                .ensureKeystoreKey(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppStandIn.nextStarted();
        return server;
    }

    /** Registers an account on the stand-in. */
    public static void register(String uid, String password) throws Exception {
        new OkHttpClient().newCall(new Request.Builder().url(start().baseUrl() + "user").post(RequestBody.create(
                MediaType.parse("application/json"), "{\"uid\":\"" + uid + "\",\"password\":\"" + password + "\"}"))
                .build()).execute().close();
    }

    /** Whether a shown text view under root holds the text. */
    public static boolean shows(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return false;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static final Map<String, Key> KEYS = new HashMap<>();

    public static class Store extends KeyStoreSpi {
        public Key engineGetKey(String a, char[] p) { return KEYS.get(a); }
        public boolean engineContainsAlias(String a) { return KEYS.containsKey(a); }
        public void engineLoad(InputStream s, char[] p) { }
        public Certificate[] engineGetCertificateChain(String a) { return null; }
        public Certificate engineGetCertificate(String a) { return null; }
        public Date engineGetCreationDate(String a) { return null; }
        public void engineSetKeyEntry(String a, Key k, char[] p, Certificate[] c) { KEYS.put(a, k); }
        public void engineSetKeyEntry(String a, byte[] k, Certificate[] c) { }
        public void engineSetCertificateEntry(String a, Certificate c) { }
        public void engineDeleteEntry(String a) { KEYS.remove(a); }
        public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        public int engineSize() { return KEYS.size(); }
        public boolean engineIsKeyEntry(String a) { return KEYS.containsKey(a); }
        public boolean engineIsCertificateEntry(String a) { return false; }
        public String engineGetCertificateAlias(Certificate c) { return null; }
        public void engineStore(OutputStream s, char[] p) { }
    }

    public static class Generator extends KeyGeneratorSpi {
        private String alias;
        protected void engineInit(SecureRandom r) { }
        protected void engineInit(AlgorithmParameterSpec spec, SecureRandom r) {
            try { alias = (String) spec.getClass().getMethod("getKeystoreAlias").invoke(spec); } catch (ReflectiveOperationException e) { throw new IllegalArgumentException(e); }
        }
        protected void engineInit(int size, SecureRandom r) { }
        protected SecretKey engineGenerateKey() {
            byte[] bytes = new byte[32];
            new SecureRandom().nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            KEYS.put(alias, key);
            return key;
        }
    }
}
