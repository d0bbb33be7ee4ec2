/*
 * Groups basket calls with login submission calls. clearBasket and getBasket only signal
 * completion, isBasketEmpty yields a Boolean, and getBasketSession yields a LabelInfo. The three
 * social variants each take a different request type but all yield an Availability value, while
 * the plain submitLogin only completes.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.api;

import androidx.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.Single;
import de.lorbevik.business.android.aldi_at_ahead.data.model.availability.Availability;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.summary.LabelInfo;
import de.lorbevik.business.android.aldi_at_ahead.model.LoginRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.SocialAuthRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.SocialCredentials;
import de.lorbevik.business.android.aldi_at_ahead.model.SocialLoginRequest;

public interface BasketService {
    @NonNull
    Completable clearBasket();

    /**
     * Because it is a Completable, this call gives the caller no basket contents, only completion
     * or an error.
     */
    @NonNull
    Completable getBasket();

    @NonNull
    Single<Boolean> isBasketEmpty();

    @NonNull
    Single<Availability> submitSocialLogin(@NonNull SocialLoginRequest socialLoginRequest);

    @NonNull
    Completable submitLogin(@NonNull LoginRequest loginRequest);

    @NonNull
    Single<LabelInfo> getBasketSession();

    @NonNull
    Single<Availability> submitSocialCredentials(@NonNull SocialCredentials socialCredentials);

    @NonNull
    Single<Availability> submitSocialAuth(@NonNull SocialAuthRequest socialAuthRequest);
}
