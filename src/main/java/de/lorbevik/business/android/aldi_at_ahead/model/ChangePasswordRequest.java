/*
 * Carries the old and new passwords for Gson under the short keys old and new, next to userId. The
 * constructor takes only the two passwords, and the user id arrives later through a setter.
 */
package de.lorbevik.business.android.aldi_at_ahead.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * In order to change a password request this request model is utilised.
 */

public class ChangePasswordRequest {


	@NonNull
	@SerializedName("userId")
	private String userId;

	@NonNull
	@SerializedName("old")
	private String oldPassword;

	@NonNull
	@SerializedName("new")
	private String newPassword;

	public ChangePasswordRequest(@NonNull String oldPassword, @NonNull String newPassword) {
		this.oldPassword = oldPassword;
		this.newPassword = newPassword;
	}


	/**
	 * Until this is called userId is null, and Gson by default omits null fields.
	 */
	public void setUserId(@NonNull String userId) {
		this.userId = userId;
	}
}
