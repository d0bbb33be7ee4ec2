/*
 * Updates the newsletter preferences of the basket session's user. It builds one
 * NewsletterSubscriptionRequest per configured preference code and wraps them with the user id
 * into a PreferencesRequest for AccountService.updatePreferences. Every entry carries the source
 * "mobile app", the caller's subscribed flag, the injected ipAddress and false, and no
 * direct-marketing entry is added. The config is read with a blocking call inside run(), so run()
 * blocks its calling thread until that read returns.
 */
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

public class MobileSessionListCreator implements ParamCompletableUseCase<Boolean> {

    @NonNull
    private BasketService repository;

    @NonNull
    private AccountService service;

    /**
     * Injected under the name "ipAddress" and copied into every entry that buildSession creates.
     */
    @NonNull
    private String ipAddress;

    @NonNull
    private AccountApi preferences;

    @Inject
    public MobileSessionListCreator(
            @NonNull BasketService repository,
            @NonNull AccountService service,
            @Named("ipAddress") @NonNull String ipAddress,
            @NonNull AccountApi preferences) {

        this.repository = repository;
        this.service = service;
        this.ipAddress = ipAddress;
        this.preferences  = preferences;
    }

    /**
     * Makes one entry per element of the config's preference list, in that list's order. For
     * example, two configured codes give two entries that differ only in their code. An empty list
     * still yields a request, just with no entries.
     */
    private PreferencesRequest buildSession(boolean isSubscribed, String userId, @NonNull NewsLetterCheckBoxConfig accountPreferences) {
        List entries = new ArrayList();
        Stream.of(accountPreferences.getPreferences())
                .forEach(
                        newsLetterCheckBoxConfig -> {
                            NewsletterSubscriptionRequest entry =
                                    new NewsletterSubscriptionRequest(newsLetterCheckBoxConfig.getCode(), "mobile app", isSubscribed, ipAddress, false);
                            entries.add(entry);
                        });
        // The user id is passed as both of the first two arguments.
        return new PreferencesRequest(userId, userId, entries);
    }
    /**
     * Updates the preferences of the session's user with one entry per configured preference.
     *
     * @param subscribed whether the user subscribed or not
     * @return a completable that finishes once the preferences are updated
     */
    @NonNull
    @Override
    public Completable run(@NonNull Boolean subscribed) {

        // Read once when run() is called, before the basket session is requested. It must be a
        // non-null AppConfig, since buildSession requires a non-null config.
        NewsLetterCheckBoxConfig accountPreferences =
                resolveSettings((AppConfig) preferences.getPreferences().blockingGet());

        // map turns the emitted session into the request, flatMap sends it, and ignoreElement
        // drops the response, so the caller sees only completion or an error.
        return repository
                .getBasketSession()
                .map(mobileSessionResponse -> buildSession(subscribed, mobileSessionResponse.getUserId(), accountPreferences))
                .flatMap(preferencesRequest -> service.updatePreferences(preferencesRequest))
                .ignoreElement();
    }
    /**
     * Returns the config's pricing value as it is. A null argument throws a NullPointerException
     * here.
     */
    public NewsLetterCheckBoxConfig resolveSettings(AppConfig currentCheckoutState) {
        return currentCheckoutState.getPricing();
    }
}
