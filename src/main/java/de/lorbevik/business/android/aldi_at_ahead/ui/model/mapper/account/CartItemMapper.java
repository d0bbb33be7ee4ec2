package de.lorbevik.business.android.aldi_at_ahead.ui.model.mapper.account;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.model.pricing.ApiStatus;
import de.lorbevik.business.android.aldi_at_ahead.model.account.AccessToken;
import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;

import javax.inject.Inject;

/**
 * Converts {@link ApiStatus} to {@link AccessToken}.
 * <p>
 */
public class CartItemMapper extends Mapper<ApiStatus, AccessToken> {

    /**
     * Holds no state, so one instance serves every mapping.
     */
    @Inject
    public CartItemMapper() {

    }

    /**
     * The mapping implementation.
     *
     * @param input object of type input.
     * @return the output of type {@link AccessToken}.
     */
    @NonNull
    @Override
    public AccessToken map(@NonNull ApiStatus input) {
        // Only the timestamp is carried over; no other field of the status reaches the token.
        return new AccessToken(input.getTimestamp());
    }
}
