/*
 * Wraps one token string, serialized under the key token.
 */
package de.lorbevik.business.android.aldi_at_ahead.model;

import com.google.gson.annotations.SerializedName;

/**
 * Model class for the TokenRequest
 */

public class TokenRequest {

	@SerializedName("token")
	private String token;

	public TokenRequest(String token) {
		this.token = token;
	}

}
