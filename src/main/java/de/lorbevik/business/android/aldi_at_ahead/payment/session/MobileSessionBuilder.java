package de.lorbevik.business.android.aldi_at_ahead.payment.session;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import io.reactivex.Completable;

import de.lorbevik.business.android.aldi_at_ahead.model.config.NewsLetterCheckBoxConfig;
import de.lorbevik.business.android.aldi_at_ahead.data.api.AccountService;
import de.lorbevik.business.android.aldi_at_ahead.data.api.BasketService;
import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.model.PreferencesRequest;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.data.model.newsletter.NewsletterSubscriptionRequest;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamCompletableUseCase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Like MobileSessionCreator, but it also adds one consent entry per configured preference. The
 * direct marketing entry comes after them.
 */
public class MobileSessionBuilder implements ParamCompletableUseCase<Boolean> {

  @NonNull
  private BasketService repository;

  @NonNull
  private AccountService accountService;

  @NonNull
  private String ipAddress;

  @NonNull
  private AccountApi preferences;

  @Inject
  public MobileSessionBuilder(
      @NonNull BasketService repository,
      @NonNull AccountService accountService,
      @Named("ipAddress") @NonNull String ipAddress,
      @NonNull AccountApi preferences) {

    this.repository = repository;
    this.accountService = accountService;
    this.ipAddress = ipAddress;
    this.preferences = preferences;
  }

  /**
   * Adds one entry per configured preference and then the direct marketing entry to the collected entries
   * and wraps them into a PreferencesRequest.
   *
   * @param isSubscribed a boolean indicating whether the user subscribed for the newsletter or not.
   * @param userId id of the user
   * @return a processed PreferencesRequest
   */
  private PreferencesRequest buildSession(boolean isSubscribed, String userId) {
        List<NewsletterSubscriptionRequest> entries = new ArrayList<>();
        // Read here each time a session response is handled. It therefore reflects the checkout
        // state at that moment, not the state when run() was called. The value must be a non-null
        // AppConfig.
        NewsLetterCheckBoxConfig accountPreferences =
                resolveSettings((AppConfig) preferences.getPreferences().blockingGet());
        Stream.of(accountPreferences.getPreferences())
                .forEach(
                        newsLetterCheckBoxConfig -> {
                          // Each preference entry uses that preference's code. It shares the
                          // subscription flag, the "mobile app" source, ipAddress and the trailing
                          // false with the direct marketing entry.
                          NewsletterSubscriptionRequest entry =
                                  new NewsletterSubscriptionRequest(newsLetterCheckBoxConfig.getCode(), "mobile app",
                                      isSubscribed, ipAddress, false);
                          entries.add(entry);
                        });

        NewsletterSubscriptionRequest entry =
                new NewsletterSubscriptionRequest(accountPreferences.getDirectMarketing(), "mobile app", isSubscribed, ipAddress, false);
        entries.add(entry);
        // The session's user id fills both of the first two arguments.
        return new PreferencesRequest(userId, userId, entries);
  }

  @NonNull
  @Override
  public Completable run(@NonNull Boolean subscribed) {
    return repository
        .getBasketSession()
        .map(mobileSessionResponse -> buildSession(subscribed, mobileSessionResponse.getUserId()))  // mobileSessionResponse.getUserId() is the value being passed to userId in build session
        .flatMap(preferencesRequest -> accountService.updatePreferences(preferencesRequest))
        .ignoreElement();
  }

  /**
   * The newsletter checkbox config is stored under getPricing() of the checkout state.
   */
  public NewsLetterCheckBoxConfig resolveSettings(AppConfig currentCheckoutState) {
    return currentCheckoutState.getPricing();
  }
}
