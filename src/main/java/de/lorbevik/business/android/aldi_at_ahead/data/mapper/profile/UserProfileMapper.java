/*
 * Converts a login response into an Availability holding the first name, access token, social
 * login type and email, a completeness flag and the server message. Missing first name and message
 * become empty strings, while the access token and social email pass through as received.
 * Completeness is decided by the tokens first and falls back to the customer's flags.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.mapper.profile;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.model.auth.LoginResponse;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.model.availability.Availability;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;
import de.lorbevik.business.android.aldi_at_ahead.utils.SocialLoginType;

import javax.inject.Inject;

public class UserProfileMapper extends DataMapper<LoginResponse, Availability> {

    @Inject
    public UserProfileMapper() {
    }

    @NonNull
    @Override
    public Availability map(@NonNull LoginResponse loginResponse) {
        String firstName = "";
        // Having both access and refresh tokens is enough; if either is null, the decision moves
        // to the customer flags below, and with no customer it stays false.
        boolean complete = loginResponse.getAccessToken() != null && loginResponse.getRefreshToken() != null;
        if (loginResponse.getCustomer() != null) {
            firstName = ObjectUtils.firstNonNull(loginResponse.getCustomer().getFirstName(), "");
            // Without tokens the profile counts as complete only if both customer flags are set
            if (!complete) {
                complete = ObjectUtils.firstNonNull(loginResponse.getCustomer().getEmailVerified(), false) && ObjectUtils.firstNonNull(loginResponse.getCustomer().getTermsAccepted(), false);
            }
        }

        String socialLoginType = "";
        String socialEmail = "";
        if(loginResponse.getSocial() != null ){
            String loginType = loginResponse.getSocial().getType();
            // A type matching SocialLoginType.SOCIAL_TYPE in any letter case is replaced by the
            // APPLE value; any other type is kept verbatim.
            if(loginType.equalsIgnoreCase(SocialLoginType.SOCIAL_TYPE)){
                loginType = SocialLoginType.APPLE.get();
            }
            socialLoginType = loginType;
            socialEmail = loginResponse.getSocial().getEmail();
        }
        return new Availability(firstName, loginResponse.getAccessToken(), socialLoginType, socialEmail, complete, ObjectUtils.firstNonNull(loginResponse.getMessage(), ""));
    }
}
