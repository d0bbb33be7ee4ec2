/*
 * Supplies app-wide objects to Dagger. The application Context comes from the bound Application,
 * and SharedPreferences, assets, the files directory and the Places client are all built from that
 * Context. The preferences feed both a preference store and a KeystoreEncryptor, which in turn
 * backs the StringCipher, so one encryptor instance serves all string encryption.
 * FirebaseMessaging feeds the token value source. Most providers are singletons, but the IP
 * address string and the CompositeDisposable are created anew for each request.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.Module;
import dagger.Provides;

import de.lorbevik.business.android.aldi_at_ahead.messaging.FirebaseTokenProvider;
import de.lorbevik.business.android.aldi_at_ahead.messaging.PushComponent;
import de.lorbevik.business.android.aldi_at_ahead.messaging.PushComponentImpl;
import de.lorbevik.business.android.aldi_at_ahead.repository2.PreferenceStore;
import de.lorbevik.business.android.aldi_at_ahead.datalayer.repository.cipher.StringCipher;
import de.lorbevik.business.android.aldi_at_ahead.datalayer.repository.cipher.StringCipherImpl;
import de.lorbevik.business.android.aldi_at_ahead.domain.sources.ValueSource;
import de.lorbevik.business.android.aldi_at_ahead.utils.KeystoreEncryptor;
import de.lorbevik.business.android.aldi_at_ahead.utils.SharedPreferencesStore;

import java.io.File;
import java.util.Locale;

import javax.inject.Named;
import javax.inject.Singleton;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Модуль приложения.
 * <p>
 * Предоставляет синглтоны и другие обьекты дагеру.
 */
@Module
public interface AppModule {

    @Singleton
    @Provides
    static KeystoreEncryptor provideAppSettings(
            @NonNull Context context,
            @NonNull SharedPreferences sharedPreferences
    ) {
        // Both setup calls run inside this singleton provider, so they happen once, before any
        // consumer such as the StringCipher provider below receives the encryptor.
        KeystoreEncryptor keystoreEncryptor = new KeystoreEncryptor(sharedPreferences);
        keystoreEncryptor.ensureKeystoreKey(context);
		keystoreEncryptor.reencryptAuthData();

		return keystoreEncryptor;
	}

	@Singleton
	@Provides
	static PlacesClient providePlacesClient(Context context) {
		return Places.createClient(context);
	}

	@Singleton
	@Provides
	static AssetManager provideAssetManager(Context context) {
		return context.getAssets();
	}

	@Singleton
	@Provides
	static FirebaseInstallations provideFirebaseInstallations() {
		return FirebaseInstallations.getInstance();
	}

	@Singleton
	@Provides
	static PreferenceStore provideUserPreferences(@NonNull SharedPreferences sharedPreferences) {
		return new SharedPreferencesStore(sharedPreferences);
	}

	/**
	 * Every Context injected across this graph comes from here, derived from the Application bound
	 * in the component builder.
	 */
	@Singleton
	@Provides
	static Context provideAppContext(Application application) {
		return application.getApplicationContext();
	}

	@Singleton
	@Provides
	static SharedPreferences provideSharedPreferences(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context);
	}

	@Singleton
	@Provides
	@Named("filesDir")
	static File provideFilesDir(Context context) {
		return context.getFilesDir();
	}

	@Singleton
	@Provides
	static FirebaseMessaging provideFirebaseMessaging() {
		return FirebaseMessaging.getInstance();
	}

	@Singleton
	@Provides
	static PushComponent provideLocalStore() {
		return new PushComponentImpl();
	}

	@Singleton
	@Provides
	static StringCipher provideDataStore(@NonNull KeystoreEncryptor keystoreEncryptor) {
		return new StringCipherImpl(keystoreEncryptor);
	}

	/**
	 * Provides a string value with device IP address.
	 *
	 * @param context The application context
	 * @return The device IP address.
	 */
	@Provides
	@Named("ipAddress")
	static String provideIpAddress(@NonNull final Context context) {
		// Any failure, such as a missing Wi-Fi service or connection info, is caught and turned
		// into an empty string. Because the method is unscoped, the address is read again on each
		// injection.
		try {
			final WifiManager wifiManager =
					(WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			final WifiInfo wifiInfo = wifiManager.getConnectionInfo();
			// The platform packs the IPv4 address into this int with its first octet in the lowest
			// byte.
			final int ipAddress = wifiInfo.getIpAddress();

			// Each shift moves one octet into the low byte, and the mask keeps it in 0 to 255,
			// even for the sign-extended top byte. For example, 0x0101A8C0 yields 192.168.1.1.
			// Locale.ROOT keeps the digits plain ASCII.
			return String.format(Locale.ROOT,
					"%d.%d.%d.%d",
					(ipAddress & 0xff),
					(ipAddress >> 8 & 0xff),
					(ipAddress >> 16 & 0xff),
					(ipAddress >> 24 & 0xff));
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * The singleton scope means a single FirebaseTokenProvider wraps the shared FirebaseMessaging
	 * instance.
	 */
	@Singleton
	@Provides
	static ValueSource provideNotificationService(@NonNull FirebaseMessaging firebaseMessaging) {
		return new FirebaseTokenProvider(firebaseMessaging);
	}

	/**
	 * Unscoped, so each injection point gets its own container and can dispose of it without
	 * affecting others.
	 */
	@Provides
	static CompositeDisposable provideCompositeDisposable() {
		return new CompositeDisposable();
	}
}
