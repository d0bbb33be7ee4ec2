/*
 * Serializes a single email value under the JSON key user, not email.
 */
package de.lorbevik.business.android.aldi_at_ahead.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class EmailRequest {

	@SerializedName(value = "user")
	private String email;

	public EmailRequest(@NonNull String email) {
		this.email = email;
	}
}
