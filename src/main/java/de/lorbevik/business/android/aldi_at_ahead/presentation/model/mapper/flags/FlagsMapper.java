/*
 * Derives the display flags for a product screen from the checkout configuration and four caller
 * switches, and packs them into one FlagsModel. The result depends only on the arguments.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.flags;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.summary.FlagsModel;

import javax.inject.Inject;

/**
 * flags mapper.
 */
public class FlagsMapper {
    @Inject
    public FlagsMapper() {
    }

    /**
     * map the flags.
     */
    @NonNull
    public FlagsModel createFlags(@NonNull AppConfig checkoutState, boolean shouldShowNutrionTab, boolean isPreiskickEnabled,
                                  boolean isAddToListEnabled, boolean isWishListEnabled) {

        // Delivery counts as enabled when any one of reserved, delivery or frozen is set. For
        // example, only frozen set gives true.
        boolean isDeliveryEnabled = checkoutState.isReserved()
                || checkoutState.isDelivery()
                || checkoutState.isFrozen();

        // Turning on add-to-list or wish list clears the frozen flag, the price flag and the
        // computed nutrition value, and sets the combined list flag. For example, delivery true
        // with both lists off gives frozen true and price flag false.
        boolean isFrozenEnabled = isDeliveryEnabled && !isAddToListEnabled && !isWishListEnabled;
        boolean isPreiskickFlagEnabled = !isDeliveryEnabled && !isAddToListEnabled && !isWishListEnabled;
        boolean isWishListAndAddToListEnabled = isAddToListEnabled || isWishListEnabled;
        boolean shouldShowNutritionTab = !isAddToListEnabled && !isWishListEnabled;

        // Argument order must match the FlagsModel constructor. The computed nutrition value comes
        // before the caller's nutrition flag, which is passed through unchanged.
        return new FlagsModel(
                checkoutState.isDelivery(),
                checkoutState.isReserved(),
                checkoutState.isFrozen(),
                isPreiskickEnabled,
                isDeliveryEnabled,
                isFrozenEnabled,
                isPreiskickFlagEnabled,
                isWishListAndAddToListEnabled,
                shouldShowNutritionTab,
                shouldShowNutrionTab);
    }
}
