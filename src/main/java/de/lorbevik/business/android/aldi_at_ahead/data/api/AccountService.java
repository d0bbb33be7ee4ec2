/*
 * Declares account calls as RxJava contracts. Calls that only signal success or failure return
 * Completable, and calls that yield one value return Single. Auth headers, user ids and request
 * objects come from the caller. getToken, getUserId, getProfileSettings and clearAccount take no
 * arguments, so their implementations must find any input they need themselves.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.api;

import androidx.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.Single;
import de.lorbevik.business.android.aldi_at_ahead.data.model.ClientInfo;
import de.lorbevik.business.android.aldi_at_ahead.handshake.HandshakeData;
import de.lorbevik.business.android.aldi_at_ahead.data.model.newsletter.ProfileSettings;
import de.lorbevik.business.android.aldi_at_ahead.model.ChangeLoginRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.ChangePasswordRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.PasswordRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.PreferencesRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.UserIdRequest;

public interface AccountService {
    Completable logIn(@NonNull String basicAuthHeader);

    @NonNull
    Completable register(@NonNull String oauthHeader, @NonNull String token);

    @NonNull
    Single<ProfileSettings> getAccount(@NonNull String accountType);

    Single<String> getToken();

    @NonNull
    Completable updatePassword(@NonNull String userId, @NonNull PasswordRequest passwordRequest);

    Completable resolve(@NonNull String encodedEmail);

    @NonNull
    Completable changeLogin(@NonNull String userId, @NonNull ChangeLoginRequest changeLoginRequest);

    Completable clearAccount();

    Single<String> getUserId();

    @NonNull
    Single<HandshakeData> changePassword(@NonNull String getConfigVersion, @NonNull ChangePasswordRequest changePasswordRequest);

    Single<ProfileSettings> getProfileSettings();

    @NonNull
    Completable mobileHandshake(@NonNull String userId);

    @NonNull
    Single<ClientInfo> updatePreferences(@NonNull PreferencesRequest preferencesRequest);

    @NonNull
    Completable resetPassword(@NonNull UserIdRequest userIdRequest);
}
