/*
 * Keeps the signed-in user's tokens and profile fields in PreferenceStore, passing each string
 * through StringCipher on write and read. Account changes are forwarded to the user and newsletter
 * data sources. getAccount fetches remote details, maps them and persists them via
 * storeUserDetails; getProfileSettings rebuilds a ProfileSettings from the stored keys;
 * clearAccount wipes most of them. cachedUserDetails mirrors the last profile built or stored.
 * Except in getAccount, where storing happens on success, store writes run when the method is
 * called, and the returned Completable is already complete.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository;

import androidx.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.SessionDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.UpdateUserNewsletterDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.UserDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.ValueDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.favourite.subscription.FavouriteSubscriptionMapper;
import de.lorbevik.business.android.aldi_at_ahead.repository2.PreferenceStore;
import de.lorbevik.business.android.aldi_at_ahead.datalayer.repository.cipher.StringCipher;
import de.lorbevik.business.android.aldi_at_ahead.data.model.ClientInfo;
import de.lorbevik.business.android.aldi_at_ahead.handshake.HandshakeData;
import de.lorbevik.business.android.aldi_at_ahead.data.model.newsletter.ProfileSettings;
import de.lorbevik.business.android.aldi_at_ahead.data.api.AccountService;
import de.lorbevik.business.android.aldi_at_ahead.model.ChangeLoginRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.ChangePasswordRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.EmailRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.PasswordRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.PreferencesRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.UserIdRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.UserStoresRequest;

import javax.inject.Inject;

public class UserRepositoryImpl implements AccountService {

    /**
     * Fields other than authCache are not final, but nothing in this class reassigns them after
     * construction.
     */
    @NonNull
    private UserDataSource userDataSource;

    @NonNull
    private UpdateUserNewsletterDataSource newsletterDataSource;

    @NonNull
    private FavouriteSubscriptionMapper userDetailsMapper;

    @NonNull
    private ValueDataMapper newsletterMapper;

    @NonNull
    private StringCipher encryptor;

    @NonNull
    private PreferenceStore preferenceStore;

    @NonNull
    private final SessionDataSource authCache;

    /**
     * Not final and not injected. It is null until getProfileSettings or storeUserDetails sets
     * it, and clearAccount sets it back to null.
     */
    private ProfileSettings cachedUserDetails;

    @Inject
    public UserRepositoryImpl(@NonNull final UserDataSource userDataSource, @NonNull final FavouriteSubscriptionMapper userDetailsMapper,
                              @NonNull final ValueDataMapper newsletterMapper, @NonNull final UpdateUserNewsletterDataSource newsletterDataSource, @NonNull StringCipher encryptor,
                              @NonNull final PreferenceStore preferenceStore, @NonNull final SessionDataSource authCache) {
        this.userDataSource = userDataSource;
        this.userDetailsMapper = userDetailsMapper;
        this.newsletterMapper = newsletterMapper;
        this.newsletterDataSource = newsletterDataSource;
        this.encryptor = encryptor;
        this.preferenceStore = preferenceStore;
        this.authCache = authCache;
    }

    @Override
    public Completable logIn(@NonNull String authCode) {
        // Encrypted before storing; getToken decrypts it from the same key.
        preferenceStore.putString("KEY_BV_AUTH_TOKEN", encryptor.encrypt(authCode));
        return Completable.complete();
    }

    @Override
    @NonNull
    public Completable register(@NonNull final String emailAddress, @NonNull String favouriteStoreId) {
        // Builds the request from the two arguments and returns the data source's Completable as
        // is.
        UserStoresRequest userStoresRequest = new UserStoresRequest(emailAddress, favouriteStoreId);
        return userDataSource.updateUserFavouriteStore(userStoresRequest);
    }

    @Override
    @NonNull
    public Single<ProfileSettings> getAccount(@NonNull final String token) {
        // The token is wrapped in an EmailRequest. On success the mapped profile is written
        // through storeUserDetails before being emitted. Its twelve values bind to
        // storeUserDetails by position, so reordering either list changes which key each value
        // lands under.
        return userDataSource.retrieveUserDetails(new EmailRequest(token))
                .map(userDetailsMapper::map)
                .doOnSuccess(profileSettings -> storeUserDetails(profileSettings.getUserId(),
                        profileSettings.getBirthDate(),
                        profileSettings.getTitle(),
                        profileSettings.isEmailOptIn(),
                        profileSettings.isSmsOptIn(),
                        profileSettings.isPushOptIn(),
                        profileSettings.getStreet(),
                        profileSettings.getZipCode(),
                        profileSettings.getCountry(),
                        profileSettings.getCity(),
                        profileSettings.getState(),
                        profileSettings.getPhone()));
    }

    @Override
    public Single<String> getToken() {
        // Returns the empty string, not an error, when no auth token is stored.
        if (preferenceStore.getString("KEY_BV_AUTH_TOKEN", null) != null) {
            return Single.just(encryptor.decrypt(preferenceStore.getString("KEY_BV_AUTH_TOKEN", null)));
        }
        return Single.just("");
    }

    @Override
    @NonNull
    public Completable updatePassword(@NonNull String emailAddress, @NonNull final PasswordRequest confirmEmailRequest) {
        // Mutates the caller's request, setting its user id to emailAddress, then passes it to
        // deactivateAccount.
        confirmEmailRequest.setUserId(emailAddress);
        return userDataSource.deactivateAccount(confirmEmailRequest);
    }

    @Override
    public Completable resolve(@NonNull String uasToken) {
        // Encrypted and stored under the UAS key that getUserId reads.
        preferenceStore.putString("KEY_BV_UAS_TOKEN", encryptor.encrypt(uasToken));
        return Completable.complete();
    }

    @Override
    @NonNull
    public Completable changeLogin(@NonNull final String emailAddress, @NonNull final ChangeLoginRequest changeLoginRequest) {
        // The caller's request is modified in place before changeUserEmail receives it.
        changeLoginRequest.setUserId(emailAddress);
        return userDataSource.changeUserEmail(changeLoginRequest);
    }

    @Override
    public Completable clearAccount() {
        // Nulls the six profile strings and the auth token, and removes the three subscription
        // booleans so later reads fall back to false. It also drops cachedUserDetails. The UAS
        // token, store address, ISO code and handshake keys are left as they are.
        preferenceStore.putString("KEY_AUTH_USER_ID", null);
        preferenceStore.putString("KEY_AUTH_USER_NAME", null);
        preferenceStore.putString("KEY_AUTH_USER_COMMUNITYNAME", null);
        preferenceStore.putString("KEY_AUTH_USER_FAVSTOREID", null);
        preferenceStore.putString("KEY_AUTH_USER_FAVSTORENAME", null);
        preferenceStore.putString("KEY_AUTH_USER_SALESFORCEID", null);
        preferenceStore.remove("KEY_AUTH_USER_SUBSCRIBETONEWSLETTER");
        preferenceStore.remove("KEY_AUTH_USER_SUBSCRIBETODIRECTMARKETING");
        preferenceStore.remove("KEY_AUTH_USER_SUBSCRIBETO_NEWSLETTER_AND_DIRECTMARKETING");
        preferenceStore.putString("KEY_BV_AUTH_TOKEN", null);
        cachedUserDetails = null;
        return Completable.complete();
    }

    @Override
    public Single<String> getUserId() {
        // Decrypts the UAS token stored by resolve; returns "" when none is stored.
        if (preferenceStore.getString("KEY_BV_UAS_TOKEN", null) != null) {
            return Single.just(encryptor.decrypt(preferenceStore.getString("KEY_BV_UAS_TOKEN", null)));
        }
        return Single.just("");
    }

    @Override
    @NonNull
    public Single<HandshakeData> changePassword(@NonNull String emailAddress, @NonNull final ChangePasswordRequest changePasswordRequest) {
        // The same in-place pattern: emailAddress is set on the request before changeUserPassword
        // receives it.
        changePasswordRequest.setUserId(emailAddress);
        return userDataSource.changeUserPassword(changePasswordRequest);
    }

    @Override
    public Single<ProfileSettings> getProfileSettings() {
        // Every string key is decrypted, including ones that may be unset, and each boolean
        // defaults to false.
        String userId = encryptor.decrypt(preferenceStore.getString("KEY_AUTH_USER_ID", null));
        String name = encryptor.decrypt(preferenceStore.getString("KEY_AUTH_USER_NAME", null));
        String communityName = encryptor.decrypt(preferenceStore.getString("KEY_AUTH_USER_COMMUNITYNAME", null));
        String favStoreId = encryptor.decrypt(preferenceStore.getString("KEY_AUTH_USER_FAVSTOREID", null));
        String favStoreName = encryptor.decrypt(preferenceStore.getString("KEY_AUTH_USER_FAVSTORENAME", null));
        String salesforceId = encryptor.decrypt(preferenceStore.getString("KEY_AUTH_USER_SALESFORCEID", null));
        String address = encryptor.decrypt(preferenceStore.getString("KEY_AUTH_USER_FAVSTOREADDRESS", null));
        boolean subscribeToNewsletter = preferenceStore.getBoolean("KEY_AUTH_USER_SUBSCRIBETONEWSLETTER", false);
        String mobileHandshake = encryptor.decrypt(preferenceStore.getString("auth_mobile_handshake", null));
        boolean subscribeToDirectMarketing = preferenceStore.getBoolean("KEY_AUTH_USER_SUBSCRIBETODIRECTMARKETING", false);
        boolean subscribeToNewsletterAndDirectMarketing = preferenceStore.getBoolean("KEY_AUTH_USER_SUBSCRIBETO_NEWSLETTER_AND_DIRECTMARKETING", false);
        String favoriteStoreIsoCode = encryptor.decrypt(preferenceStore.getString("KEY_AUTH_USER_FAVSTORE_ISOCODE", null));

        // A null user id yields an empty profile: strings are null and the first two booleans
        // false. The combined newsletter-and-direct-marketing flag still comes from the store.
        if (userId != null) {
            cachedUserDetails = new ProfileSettings(userId,
                    name,
                    communityName,
                    subscribeToNewsletter,
                    subscribeToDirectMarketing,
                    subscribeToNewsletterAndDirectMarketing,
                    favStoreId,
                    favStoreName,
                    address,
                    salesforceId,
                    mobileHandshake,
                    favoriteStoreIsoCode);
        } else {
            cachedUserDetails = new ProfileSettings(null,
                    null,
                    null,
                    false,
                    false,
                    subscribeToNewsletterAndDirectMarketing,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null);
        }

        // The field is replaced on every call, so cachedUserDetails always matches the last value
        // emitted here.
        return Single.just(cachedUserDetails);
    }

    @Override
    @NonNull
    public Completable mobileHandshake(@NonNull String token) {
        // The encrypted handshake is stored first, then the session cache is cleared.
        // getProfileSettings later reads this key.
        preferenceStore.putString("auth_mobile_handshake", encryptor.encrypt(token));
        authCache.clearSession();
        return Completable.complete();
    }

    @Override
    @NonNull
    public Single<ClientInfo> updatePreferences(@NonNull final PreferencesRequest preferencesRequest) {
        // Newsletter preferences go to their own data source, and the response is mapped to
        // ClientInfo.
        return newsletterDataSource.updateUserNewsletter(preferencesRequest)
                .map(newsletterMapper::map);
    }

    /**
     * Writes eleven values, with strings encrypted and booleans stored plain. persanaIsoId goes
     * under KEY_AUTH_USER_FAVSTOREID and persanaStoreName under KEY_AUTH_USER_FAVSTORENAME. The
     * mobileHandshake argument reaches only cachedUserDetails; the stored handshake key is written
     * solely by mobileHandshake().
     */
    public void storeUserDetails(@NonNull final String userId,
                                 @NonNull final String name,
                                 @NonNull final String communityName,
                                 boolean subscribeToNewsletter,
                                 boolean subscribeToDirectMarketing,
                                 boolean subscribeToNewsletterAndDirectMarketing,
                                 @NonNull final String persanaIsoId,
                                 @NonNull final String persanaStoreName,
                                 @NonNull final String address,
                                 @NonNull final String salesforceId,
                                 @NonNull final String mobileHandshake,
                                 @NonNull final String isoCode) {
        preferenceStore.putString("KEY_AUTH_USER_ID", encryptor.encrypt(userId));
        preferenceStore.putString("KEY_AUTH_USER_NAME", encryptor.encrypt(name));
        preferenceStore.putString("KEY_AUTH_USER_COMMUNITYNAME", encryptor.encrypt(communityName));
        preferenceStore.putBoolean("KEY_AUTH_USER_SUBSCRIBETONEWSLETTER", subscribeToNewsletter);
        preferenceStore.putBoolean("KEY_AUTH_USER_SUBSCRIBETODIRECTMARKETING", subscribeToDirectMarketing);
        preferenceStore.putBoolean("KEY_AUTH_USER_SUBSCRIBETO_NEWSLETTER_AND_DIRECTMARKETING", subscribeToNewsletterAndDirectMarketing);
        preferenceStore.putString("KEY_AUTH_USER_FAVSTOREID", encryptor.encrypt(persanaIsoId));
        preferenceStore.putString("KEY_AUTH_USER_FAVSTORENAME", encryptor.encrypt(persanaStoreName));
        preferenceStore.putString("KEY_AUTH_USER_SALESFORCEID", encryptor.encrypt(salesforceId));
        preferenceStore.putString("KEY_AUTH_USER_FAVSTOREADDRESS", encryptor.encrypt(address));
        preferenceStore.putString("KEY_AUTH_USER_FAVSTORE_ISOCODE", encryptor.encrypt(isoCode));
        // Set after all the writes, from the plain arguments rather than from the store.
        cachedUserDetails = new ProfileSettings(userId, name, communityName, subscribeToNewsletter, subscribeToDirectMarketing, subscribeToNewsletterAndDirectMarketing, persanaIsoId, persanaStoreName, address, salesforceId, mobileHandshake, isoCode);
    }

    @Override
    @NonNull
    public Completable resetPassword(@NonNull final UserIdRequest userIdRequest) {
        // Passes the request straight through to the data source.
        return userDataSource.resetPassword(userIdRequest);
    }
}
