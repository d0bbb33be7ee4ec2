/*
 * Abstraction over the stored login session. It returns a LoginSession, stores a set of token
 * strings together with a social-user flag, and offers two separate clear operations.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource;

import de.lorbevik.business.android.aldi_at_ahead.auth.session.LoginSession;

/**
 * Defines an interface to interact sessions.
 */
public interface SessionDataSource {

  LoginSession getSessionData();

  void storeCredentials(String publicId, String idToken, String mobileHandshake, String refreshToken, String tokenType, String expiryTime, boolean isSocialUser);

  void clearCache();

  void clearSession();
}
