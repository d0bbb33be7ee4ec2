/*
 * Holds a password sent under password, with userId under userId. The id is supplied after
 * construction through setUserId.
 */
package de.lorbevik.business.android.aldi_at_ahead.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * Request model carrying the user id and the password.
 */
public class PasswordRequest {

	@NonNull
	@SerializedName("userId")
	private String userId;

	@NonNull
	@SerializedName("password")
	private String password;

	public PasswordRequest(@NonNull String password) {
		this.password = password;
	}

	/**
	 * The constructor never sets userId, so it remains null until this setter is called.
	 */
	public void setUserId(@NonNull String userId) {
		this.userId = userId;
	}
}
