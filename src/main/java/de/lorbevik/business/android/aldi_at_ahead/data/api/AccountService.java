package de.lorbevik.business.android.aldi_at_ahead.data.api;

import androidx.annotation.NonNull;

import d.b.b_2;
import d.b.u;
import de.lorbevik.business.android.aldi_at_ahead.data.model.ClientInfo;
import de.lorbevik.business.android.aldi_at_ahead.handshake.HandshakeData;
import de.lorbevik.business.android.aldi_at_ahead.data.model.newsletter.ProfileSettings;
import de.lorbevik.business.android.aldi_at_ahead.model.ChangeLoginRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.ChangePasswordRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.PasswordRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.PreferencesRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.UserIdRequest;

/**
 * Account calls. Arguments marked non-null must never be passed as null.
 */
public interface AccountService {
    /**
     * logIn and logOut, unlike register, carry no non-null annotation on their result.
     */
    d.b.b_2 logIn(@NonNull String basicAuthHeader);

    @NonNull
    d.b.b_2 register(@NonNull String oauthHeader, @NonNull String token);

    @NonNull
    u<ProfileSettings> getAccount(@NonNull String accountType);

    u<String> getToken();

    @NonNull
    b_2 updatePassword(@NonNull String userId, @NonNull PasswordRequest passwordRequest);

    /**
     * The parameter name says the email is passed already encoded.
     */
    b_2 resolve(@NonNull String encodedEmail);

    @NonNull
    b_2 changeLogin(@NonNull String userId, @NonNull ChangeLoginRequest changeLoginRequest);

    b_2 clearAccount();

    u<String> getUserId();

    /**
     * Unlike setPassword and resetPassword, this returns HandshakeData. Its first argument is
     * named getConfigVersion.
     */
    @NonNull
    u<HandshakeData> changePassword(@NonNull String getConfigVersion, @NonNull ChangePasswordRequest changePasswordRequest);

    u<ProfileSettings> getProfileSettings();

    @NonNull
    b_2 mobileHandshake(@NonNull String userId);

    /**
     * Updating preferences returns ClientInfo rather than ProfileSettings.
     */
    @NonNull
    u<ClientInfo> updatePreferences(@NonNull PreferencesRequest preferencesRequest);

    @NonNull
    b_2 resetPassword(@NonNull UserIdRequest userIdRequest);
}
