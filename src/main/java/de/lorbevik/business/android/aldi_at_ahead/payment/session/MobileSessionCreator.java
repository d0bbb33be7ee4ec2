package de.lorbevik.business.android.aldi_at_ahead.payment.session;

import androidx.annotation.NonNull;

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
 * Sends the newsletter consent for the user of the current basket session as a single direct
 * marketing entry.
 */
public class MobileSessionCreator implements ParamCompletableUseCase<Boolean> {

    @NonNull
    private BasketService repository;

    @NonNull
    private AccountService service;

    @NonNull
    private String ipAddress;

    @NonNull
    private AccountApi preferences;

    @Inject
    public MobileSessionCreator(
            @NonNull BasketService repository,
            @NonNull AccountService service,
            @Named("ipAddress") @NonNull String ipAddress,
            @NonNull AccountApi preferences) {

        this.repository = repository;
        this.service = service;
        this.ipAddress = ipAddress;
        this.preferences = preferences;
    }

    /**
     * Wraps the direct marketing entry into a PreferencesRequest.
     * @param isSubscribed a boolean indicating whether the user subscribed for the newsletter or not.
     * @param userId id of the user
     * @param accountPreferences the configuration that holds the direct marketing code
     * @return a processed PreferencesRequest
     */
    private PreferencesRequest buildSession(boolean isSubscribed, String userId, NewsLetterCheckBoxConfig accountPreferences)  {
        // Every entry gets the source "mobile app", the injected ipAddress and false as its last
        // argument. Only the subscription flag and the code change between entries.
        NewsletterSubscriptionRequest entry =
                new NewsletterSubscriptionRequest(accountPreferences.getDirectMarketing(), "mobile app", isSubscribed, ipAddress, false);
        List requestEntries = new ArrayList();
        requestEntries.add(entry);
        // The session's user id fills both of the first two arguments.
        return new PreferencesRequest(userId, userId, requestEntries);
    }

    @NonNull
    @Override
    public Completable run(@NonNull Boolean subscribed) {

        // Read once when run() is called, before the basket session is requested, and captured by
        // the lambda. The value must be a non-null AppConfig.
        NewsLetterCheckBoxConfig accountPreferences =
                resolveSettings((AppConfig) preferences.getPreferences().blockingGet());

        return
                repository
                        .getBasketSession()
                        .map(mobileSessionResponse -> buildSession(subscribed, mobileSessionResponse.getUserId(), accountPreferences))
                        .flatMap(preferencesRequest -> service.updatePreferences(preferencesRequest))
                        .ignoreElement();
    }

    /**
     * The newsletter checkbox config is stored under getPricing() of the checkout state.
     */
    public NewsLetterCheckBoxConfig resolveSettings(AppConfig currentCheckoutState) {
        return currentCheckoutState.getPricing();
    }
}
