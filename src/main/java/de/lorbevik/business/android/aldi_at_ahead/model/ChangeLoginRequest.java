/*
 * Holds a password and a new login for Gson, serialized under userId, password and newLogin. The
 * user id is filled in later through a setter.
 */
package de.lorbevik.business.android.aldi_at_ahead.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * In order to change a email request this request model is utilised.
 */

public class ChangeLoginRequest {

	@NonNull
	@SerializedName("userId")
	private String userId;

	@NonNull
	@SerializedName("password")
	private String password;

	@NonNull
	@SerializedName("newLogin")
	private String newLogin;

	/**
	 * userId is left unset here, so it stays null until setUserId runs.
	 */
	public ChangeLoginRequest(@NonNull String password, @NonNull String newLogin) {
		this.password = password;
		this.newLogin = newLogin;
	}

	/**
	 * Must be called before serialization. Gson leaves null fields out by default, so a missing
	 * call drops userId from the JSON.
	 */
	public void setUserId(@NonNull String userId) {
		this.userId = userId;
	}
}
