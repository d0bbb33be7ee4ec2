/*
 * Builds the subscription list for a new registration. The constructor stores the account fields,
 * then fills preferences from three caller flags and the pricing config held by checkoutState.
 */
package de.lorbevik.business.android.aldi_at_ahead.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.data.model.newsletter.NewsletterSubscriptionRequest;
import de.lorbevik.business.android.aldi_at_ahead.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import com.annimon.stream.Stream;

/**
 * This POJO is utilised to save the preference for a newly created user.
 */
public class PreferenceRegistrationRequest {

	@NonNull
	@SerializedName("uid")
	private String uid;

	@NonNull
	@SerializedName("password")
	private String password;

	@NonNull
	@SerializedName("communityAccount")
	private String communityAccount;

	@NonNull
	@SerializedName("remoteAddress")
	private String remoteAddress;

	@NonNull
	@SerializedName("preferences")
	private List<NewsletterSubscriptionRequest> preferences;

	@NonNull
	@SerializedName("language")
	private String selectedLanguage;

	/**
	 * static fields are skipped by Gson, so SOURCE is only copied into each subscription entry and
	 * never written as its own key.
	 */
	private static final String SOURCE = "mobile app";

	public PreferenceRegistrationRequest(@NonNull String uid, @NonNull String password,
										 @NonNull String communityAccount,
										 boolean newsLetter, boolean directMarketing, boolean newsLetterAndDirectMarketing,
										 @NonNull String remoteAddress, @NonNull AppConfig checkoutState,
										 @NonNull String selectedLanguage) {
		this.uid = uid;
		this.communityAccount = communityAccount;
		this.remoteAddress = remoteAddress;
		this.preferences = new ArrayList<>();
		this.password = password;
		this.selectedLanguage = selectedLanguage;
		// These two fixed entries are added first, so every request carries at least two
		// preferences. When getPricing() is null, each block below is skipped and these two
		// entries are the whole list.
		preferences.add(new NewsletterSubscriptionRequest("PEI000033", SOURCE, true, remoteAddress, false));
		preferences.add(new NewsletterSubscriptionRequest("PEI000038", SOURCE, true, remoteAddress, false));
		// The block needs four things: pricing present, its newsletter check on, a non-empty
		// preference list and the caller's newsLetter flag. It then adds one entry per configured
		// preference. Because the flag is already known true here, both flag arguments are true;
		// with three configured ids the list grows from 2 to 5.
		if (checkoutState.getPricing() != null && checkoutState.getPricing().isCheckNewsLetter()
				&& CollectionUtils.isNotEmpty(checkoutState.getPricing().getPreferences()) && newsLetter) {
			Stream.of(checkoutState.getPricing().getPreferences())
					.forEach(value -> preferences.add(new NewsletterSubscriptionRequest(value.getId(), SOURCE, newsLetter,
							remoteAddress, newsLetter)));
		}
		// This block adds only one entry. The fifth constructor argument is always false, and no
		// empty-list guard applies here.
		if (checkoutState.getPricing() != null && checkoutState.getPricing().isCheckDirectMarketing() && directMarketing) {
			preferences.add(new NewsletterSubscriptionRequest(checkoutState.getPricing().getDirectMarketing(),
					SOURCE, directMarketing, remoteAddress, false));
		}
		// The combined block also needs a non-empty preference list. When that list is empty, even
		// the direct-marketing entry below is skipped. With every flag and check true and three
		// ids, the list grows to 2+3+1+3+1 = 10, and the ids repeat.
		if (checkoutState.getPricing() != null && checkoutState.getPricing().getCheckNewsletterAndDirectMarketing()
				&& CollectionUtils.isNotEmpty(checkoutState.getPricing().getPreferences()) && newsLetterAndDirectMarketing) {
			Stream.of(checkoutState.getPricing().getPreferences())
					.forEach(value -> preferences.add(new NewsletterSubscriptionRequest(value.getId(), SOURCE, newsLetterAndDirectMarketing,
							remoteAddress, newsLetterAndDirectMarketing)));
			preferences.add(new NewsletterSubscriptionRequest(checkoutState.getPricing().getDirectMarketing(),
					SOURCE, newsLetterAndDirectMarketing, remoteAddress, false));
		}
	}
}
