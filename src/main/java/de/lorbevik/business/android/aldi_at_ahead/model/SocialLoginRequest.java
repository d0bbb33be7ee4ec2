/*
 * Builds a social-login request for Gson from the social account fields and a preference list.
 * That list is derived from three caller flags and the pricing config taken from checkoutState,
 * using the same entry rules as PreferenceRegistrationRequest. The differences lie in the guards
 * and in keeping the config as a field. remoteAddress is written only into the entries and is not
 * stored on its own.
 */
package de.lorbevik.business.android.aldi_at_ahead.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import de.lorbevik.business.android.aldi_at_ahead.model.config.NewsLetterCheckBoxConfig;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.data.model.newsletter.NewsletterSubscriptionRequest;

import java.util.ArrayList;
import java.util.List;
import com.annimon.stream.Stream;

public class SocialLoginRequest {

	@SerializedName("socialUid")
	@NonNull
	private String uid;

	@SerializedName("socialNetwork")
	@NonNull
	private String network;

	@SerializedName("socialAccessToken")
	@NonNull
	private String accessToken;

	@SerializedName("communityAccount")
	@NonNull
	private String communityAccount;

	@SerializedName("email")
	@NonNull
	private String email;

	@SerializedName("preferences")
	@NonNull
	private List<NewsletterSubscriptionRequest> preferences;

	/**
	 * Keeps the config returned by getPricing(), so each block below tests this reference once for
	 * null instead of calling the getter again.
	 */
	@NonNull
	private NewsLetterCheckBoxConfig newsLetterConfig;

	@SerializedName("language")
	@NonNull
	private String language;

	private static final String SOURCE = "social-login";

	public SocialLoginRequest(@NonNull String uid, @NonNull String network, @NonNull String accessToken,
							  @NonNull String communityAccount, @NonNull String email, boolean newsLetter,
							  boolean directMarketing, boolean newsLetterAndDirectMarketing,
							  @NonNull String remoteAddress, @NonNull AppConfig checkoutState,
							  @NonNull String language) {
		this.uid = uid;
		this.network = network;
		this.accessToken = accessToken;
		this.communityAccount = communityAccount;
		this.email = email;
		this.preferences = new ArrayList<>();
		this.newsLetterConfig = checkoutState.getPricing();
		this.language = language;
		// These two fixed entries come first, so the list always has at least two items. A null
		// config leaves it at exactly two.
		preferences.add(new NewsletterSubscriptionRequest("PEI000033", SOURCE, true, remoteAddress, false));
		preferences.add(new NewsletterSubscriptionRequest("PEI000038", SOURCE, true, remoteAddress, false));
		// Unlike the registration request, this block does not check that the preference list is
		// non-empty. An empty list simply adds nothing, and three configured ids take the list
		// from 2 to 5 entries.
		if (newsLetterConfig != null && newsLetterConfig.isCheckNewsLetter() && newsLetter) {
			Stream.of(newsLetterConfig.getPreferences())
					.forEach(value -> preferences.add(new NewsletterSubscriptionRequest(value.getId(), SOURCE, newsLetter,
							remoteAddress, newsLetter)));
		}
		// Adds one direct-marketing entry, whose fifth argument is always false.
		if (newsLetterConfig != null && newsLetterConfig.isCheckDirectMarketing() && directMarketing) {
			preferences.add(new NewsletterSubscriptionRequest(newsLetterConfig.getDirectMarketing(), SOURCE,
					directMarketing, remoteAddress, false));
		}
		// With no empty-list guard, an empty preference list still adds the direct-marketing entry
		// below, where the registration request would add none. With every flag true and three
		// ids, the list reaches 2+3+1+3+1 = 10.
		if (newsLetterConfig != null && newsLetterConfig.getCheckNewsletterAndDirectMarketing() && newsLetterAndDirectMarketing) {
			Stream.of(newsLetterConfig.getPreferences())
					.forEach(value -> preferences.add(new NewsletterSubscriptionRequest(value.getId(), SOURCE,
							newsLetterAndDirectMarketing, remoteAddress, newsLetterAndDirectMarketing)));
			preferences.add(new NewsletterSubscriptionRequest(newsLetterConfig.getDirectMarketing(), SOURCE,
					newsLetterAndDirectMarketing, remoteAddress, false));
		}
	}

	@NonNull
	public String getEmail() {
		return email;
	}
}
