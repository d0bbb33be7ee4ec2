package de.lorbevik.business.android.aldi_at_ahead.data.api;

import androidx.annotation.NonNull;

import d.b.b_2;
import d.b.u;
import de.lorbevik.business.android.aldi_at_ahead.data.model.availability.Availability;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.summary.LabelInfo;
import de.lorbevik.business.android.aldi_at_ahead.model.LoginRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.SocialAuthRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.SocialCredentials;
import de.lorbevik.business.android.aldi_at_ahead.model.SocialLoginRequest;

/**
 * Basket and login calls share this interface. Every method is marked to take non-null arguments
 * and return a non-null result.
 */
public interface BasketService {
    @NonNull
    b_2 clearBasket();

    @NonNull
    b_2 getBasket();

    @NonNull
    u<Boolean> isBasketEmpty();

    /**
     * The three social calls return Availability. Plain submitLogin returns the same type as
     * clearBasket.
     */
    @NonNull
    u<Availability> submitSocialLogin(@NonNull SocialLoginRequest socialLoginRequest);

    @NonNull
    b_2 submitLogin(@NonNull LoginRequest loginRequest);

    @NonNull
    u<LabelInfo> getBasketSession();

    @NonNull
    u<Availability> submitSocialCredentials(@NonNull SocialCredentials socialCredentials);

    @NonNull
    u<Availability> submitSocialAuth(@NonNull SocialAuthRequest socialAuthRequest);
}
