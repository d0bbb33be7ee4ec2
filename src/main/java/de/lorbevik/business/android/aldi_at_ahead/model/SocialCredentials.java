/*
 * Holds the three social login fields, using the same JSON keys as SocialAuthRequest, plus email
 * and password. Only email has a getter.
 */
package de.lorbevik.business.android.aldi_at_ahead.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * Social Model class
 */

public class SocialCredentials {

	@NonNull
	@SerializedName("socialUid")
	private String socialUId;
	@NonNull
	@SerializedName("socialNetwork")
	private String socialNetwork;
	@NonNull
	@SerializedName("socialAccessToken")
	private String socialAccessToken;
	@NonNull
	@SerializedName("email")
	private String email;
	@NonNull
	@SerializedName("password")
	private String password;

	/**
	 * Assigns each argument directly, with no validation or copying.
	 */
	public SocialCredentials(@NonNull String socialUId, @NonNull String socialNetwork, @NonNull String socialAccessToken,
							 @NonNull String email, @NonNull String password) {
		this.socialUId = socialUId;
		this.socialNetwork = socialNetwork;
		this.socialAccessToken = socialAccessToken;
		this.email = email;
		this.password = password;
	}

	@NonNull
	public String getEmail() {
		return email;
	}
}
