/*
 * Holds a social id, a network name and an access token for Gson under socialUid, socialNetwork
 * and socialAccessToken. Two constants offer network names.
 */
package de.lorbevik.business.android.aldi_at_ahead.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * Model class for Social Auth Request
 */

public class SocialAuthRequest {

	/**
	 * Static, so Gson does not serialize them. The constructor accepts any network string, and
	 * nothing restricts it to these two values.
	 */
	public static final String FACEBOOK = "Facebook";
	public static final String TWITTER = "Twitter";

	@NonNull
	@SerializedName("socialUid")
	private String socialUId;

	@NonNull
	@SerializedName("socialNetwork")
	private String socialNetwork;

	@NonNull
	@SerializedName("socialAccessToken")
	private String socialAccessToken;

	public SocialAuthRequest(@NonNull String socialUId, @NonNull String socialNetwork,
							 @NonNull String socialAccessToken) {
		this.socialUId = socialUId;
		this.socialNetwork = socialNetwork;
		this.socialAccessToken = socialAccessToken;
	}
}
