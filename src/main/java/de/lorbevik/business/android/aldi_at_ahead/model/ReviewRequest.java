/*
 * Holds the values for one review submission. Six fields carry SerializedName keys: id, rating,
 * title, text, username and email. The rest hold the Bazaarvoice submission callback, the hosted
 * authentication provider, a callback URL and two extra ids. All of them are set in the single
 * constructor and never changed afterwards. Getters expose everything except reviewId and
 * submissionId.
 */
package de.lorbevik.business.android.aldi_at_ahead.model;

import androidx.annotation.NonNull;

import com.bazaarvoice.bvandroidsdk.BVHostedAuthenticationProvider;
import com.bazaarvoice.bvandroidsdk.ConversationsSubmissionCallback;
import com.bazaarvoice.bvandroidsdk.ReviewSubmissionResponse;
import com.google.gson.annotations.SerializedName;

/**
 * POJO for the submit review request
 */

public class ReviewRequest {

	public int getRating() {
		return rating;
	}

	@NonNull
	public String getText() {
		return text;
	}

	@NonNull
	public String getTitle() {
		return title;
	}

	@NonNull
	public String getUsername() {
		return username;
	}

	@NonNull
	public String getId() {
		return id;
	}

	@NonNull
	public String getEmail() {
		return email;
	}

	/**
	 * Together with rating, title, text, username and email below, this is one of the six fields
	 * that carry explicit JSON keys.
	 */
	@NonNull
	@SerializedName("id")
	private String id;
	@SerializedName("rating")
	private int rating;
	@SerializedName("title")
	@NonNull
	private String title;
	@SerializedName("text")
	@NonNull
	private String text;
	@SerializedName("username")
	@NonNull
	private String username;
	@SerializedName("email")
	@NonNull
	private String email;

	/**
	 * final is the only field in this class that is final, so the callback cannot be replaced
	 * after construction.
	 */
	@NonNull
	private final ConversationsSubmissionCallback<ReviewSubmissionResponse> reviewSubmissionResponseConversationsSubmissionCallback;

	@NonNull
	public ConversationsSubmissionCallback<ReviewSubmissionResponse> getSubmissionCallback() {
		return reviewSubmissionResponseConversationsSubmissionCallback;
	}

	private BVHostedAuthenticationProvider bvHostedAuthenticationProvider;

	public String getCallbackUrl() {
		return callbackUrl;
	}

	private String callbackUrl;

	/**
	 * Annotated non-null, yet the constructor parameter is not. Callers must therefore pass a
	 * provider, or the annotation on this getter does not hold.
	 */
	@NonNull
	public BVHostedAuthenticationProvider getBvHostedAuthenticationProvider() {
		return bvHostedAuthenticationProvider;
	}

	private String reviewId;
	private String submissionId;

	/**
	 * There are eleven parameters, and several neighbouring ones are Strings, such as title, text,
	 * username and email. A swap still compiles, so callers must keep this order.
	 */
	public ReviewRequest(@NonNull String id, int rating, @NonNull String title, @NonNull String text, @NonNull String username,
						 @NonNull String email, ConversationsSubmissionCallback<ReviewSubmissionResponse> reviewSubmissionResponseConversationsSubmissionCallback, BVHostedAuthenticationProvider bvHostedAuthenticationProvider,
						 String reviewId, String submissionId, String callbackUrl) {
		this.id = id;
		this.rating = rating;
		this.title = title;
		this.text = text;
		this.username = username;
		this.email = email;
		this.reviewSubmissionResponseConversationsSubmissionCallback = reviewSubmissionResponseConversationsSubmissionCallback;
		this.bvHostedAuthenticationProvider = bvHostedAuthenticationProvider;
		this.reviewId = reviewId;
		this.submissionId = submissionId;
		this.callbackUrl = callbackUrl;
	}
}
