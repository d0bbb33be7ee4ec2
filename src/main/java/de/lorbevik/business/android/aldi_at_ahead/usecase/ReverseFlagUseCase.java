/*
 * Chains two calls: first the account API's isLoggedIn Single, then the recommendation service's
 * getRecommendations with a flag derived from that result, emitting the catalog page it yields.
 * The order is required because the second call's argument depends on the first call's value. If
 * isLoggedIn fails, flatMap never runs and the error passes through to the subscriber.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.data.api.RecommendationService;
import de.lorbevik.business.android.aldi_at_ahead.model.catalog.CatalogPage;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.SingleResultUseCase;

import javax.inject.Inject;

/**
 * Loads the special buys catalog page, asked anonymously when the user is not logged in (the
 * logged-in flag reversed).
 */
public class ReverseFlagUseCase implements SingleResultUseCase<CatalogPage> {

    /**
     * Source of the logged-in state read before every request.
     */
    @NonNull
    private final AccountApi accountApi;
    /**
     * Receives the negated logged-in flag and supplies the page.
     */
    @NonNull
    private final RecommendationService recommendationService;

    @Inject
    public ReverseFlagUseCase(@NonNull AccountApi accountApi, @NonNull RecommendationService recommendationService) {
        this.accountApi = accountApi;
        this.recommendationService = recommendationService;
    }

    @NonNull
    @Override
    public Single<CatalogPage> execute() {
        // flatMap waits for the Boolean and passes its negation: logged in (true) sends false,
        // logged out (false) sends true.
        return accountApi.isLoggedIn().flatMap(loggedIn -> recommendationService.getRecommendations(!loggedIn));
    }
}
