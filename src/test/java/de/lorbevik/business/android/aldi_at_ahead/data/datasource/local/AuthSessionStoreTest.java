/*
 * Checks that AuthSessionStore writes login tokens through a StringCipher into SharedPreferences
 * and reads them back into a LoginSession, which BannerDataMapper turns into a user id and an
 * authorization string. Each store is built anew over the same preferences, so what is read back
 * comes from storage, not from a store's fields.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource.local;

import android.content.Context;
import android.content.SharedPreferences;

import de.lorbevik.business.android.aldi_at_ahead.auth.session.LoginSession;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.BannerDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.datalayer.repository.cipher.StringCipher;
import de.lorbevik.business.android.aldi_at_ahead.utils.SharedPreferencesStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AuthSessionStoreTest {

    /** A reversible cipher, so that what is stored differs from what is read back. */
    private final StringCipher cipher = new StringCipher() {
        @Override
        public String decrypt(String input) {
            // The inverse of encrypt: it drops the leading ~ and reverses the rest, so ~1-ssecca
            // reads back as access-1. Null stays null.
            return input == null ? null : new StringBuilder(input.substring(1)).reverse().toString();
        }

        @Override
        public String encrypt(String input) {
            // Reverses the text and prefixes ~, so access-1 becomes ~1-ssecca.
            return input == null ? null : "~" + new StringBuilder(input).reverse();
        }
    };

    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("session", Context.MODE_PRIVATE);

    private AuthSessionStore newStore() {
        return new AuthSessionStore(new SharedPreferencesStore(prefs), cipher);
    }

    @Test
    public void storedTokensReadBackAsTheSessionAndItsAuthorization() {
        newStore().storeCredentials("anna@example.at", "access-1", "refresh-1", "login-1", "handshake-1", "Bearer", false);

        LoginSession session = newStore().getSessionData();

        // The raw stored value differs from the plain token, which shows the store applied the
        // cipher on write.
        assertNotEquals("access-1", prefs.getString("auth_access_token", null));
        assertEquals("refresh-1", session.getRefreshToken());
        assertEquals("handshake-1", session.getMobileHandshake());
        assertEquals("anna@example.at", new BannerDataMapper().map(session).getUserId());
        // The display name is the token type and the access token joined by a space.
        assertEquals("Bearer access-1", new BannerDataMapper().map(session).getDisplayName());
    }
}
