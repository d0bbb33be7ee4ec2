/*
 * Login values for Gson: email goes under username, and password under password. A social-user
 * flag stays local to the object.
 */
package de.lorbevik.business.android.aldi_at_ahead.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * The request model for the login.
 */

public final class LoginRequest {

	@SerializedName("username")
	private final String email;
	@SerializedName("password")
	private final String password;
	/**
	 * transient keeps this flag out of Gson output, so it is readable only through isSocialUser.
	 */
	private transient boolean socialUser;

	public LoginRequest(@NonNull String email, @NonNull String password, boolean socialUser) {
		this.email = email;
		this.password = password;
		this.socialUser = socialUser;
	}

	public String getEmail() {
		return email;
	}

	public boolean isSocialUser() {
		return socialUser;
	}
}
