/*
 * Holds strings for Bazaarvoice set once through the constructor and read back through getters.
 * The seven constructor arguments fill seven fields, and each of those has a getter. The two
 * fields holding the authentication response token and the submission callback are never assigned
 * in this class.
 */
package de.lorbevik.business.android.aldi_at_ahead.model;

import androidx.annotation.NonNull;

import com.bazaarvoice.bvandroidsdk.ConversationsSubmissionCallback;
import com.bazaarvoice.bvandroidsdk.UserAuthenticationStringResponse;

/**
 * Bazaarvoice configuration model
 */

public class BazaarvoiceConfig {

	@NonNull
	private String bvAuthToken;
	@NonNull
	String appVersion;
	@NonNull
	String buildNo;
	@NonNull
	String apiVersion;
	@NonNull
	String passKey;
	@NonNull
	String sdkVersion;
	@NonNull
	private String bvAuthuserAuthenticationStringResponseToken;
	@NonNull
	private ConversationsSubmissionCallback<UserAuthenticationStringResponse> reviewSubmissionResponseConversationsSubmissionCallback;
	@NonNull
	String applicationId;

	/**
	 * Parameter order differs from the field order above: token, apiVersion, passKey, appVersion,
	 * buildNo, sdkVersion, applicationId. Because all seven are Strings, swapping two still
	 * compiles, so callers must follow this order exactly.
	 */
	public BazaarvoiceConfig(@NonNull String bvAuthToken, @NonNull String apiVersion, @NonNull String passKey,
							 @NonNull String appVersion, @NonNull String buildNo, @NonNull String sdkVersion,
							 @NonNull String applicationId) {
		this.bvAuthToken = bvAuthToken;
		this.apiVersion = apiVersion;
		this.passKey = passKey;
		this.buildNo = buildNo;
		this.sdkVersion = sdkVersion;
		this.appVersion = appVersion;
		this.applicationId = applicationId;
	}

	@NonNull
	public String getApiVersion() {
		return apiVersion;
	}

	@NonNull
	public String getAppVersion() {
		return appVersion;
	}

	@NonNull
	public String getApplicationId() {
		return applicationId;
	}

	@NonNull
	public String getBvAuthToken() {
		return bvAuthToken;
	}

	@NonNull
	public String getBuildNo() {
		return buildNo;
	}

	@NonNull
	public String getPassKey() {
		return passKey;
	}

	@NonNull
	public String getSdkVersion() {
		return sdkVersion;
	}
}
