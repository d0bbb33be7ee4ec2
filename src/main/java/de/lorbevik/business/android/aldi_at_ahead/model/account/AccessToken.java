/*
 * Wraps a single token string; getToken returns exactly the value the constructor was given.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.account;

import androidx.annotation.NonNull;

public class AccessToken {

  private String token;

  public AccessToken(String token) {
    this.token = token;
  }

  @NonNull
  public String getToken() {
    return token;
  }
}
