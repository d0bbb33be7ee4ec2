/*
 * Produces StarRating objects whose star states come from StarState.fromDouble applied to the
 * value minus each index from 0 up to StarRating.MAX_STAR_RATING, with the raw value kept
 * alongside them.
 */
package de.lorbevik.business.android.aldi_at_ahead.basket.pricing;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.rating.StarRating;

import javax.inject.Inject;

public class PriceStepGenerator {
    @Inject
    public PriceStepGenerator() {

    }

    // Builds five star states, each from the value remaining after the preceding stars.
    public StarRating generatePriceSteps(double priceValue) {
        StarRating.StarState[] starStates = Stream.range(0, StarRating.MAX_STAR_RATING)
                .map(score -> StarRating.StarState.fromDouble(priceValue - score, true))
                .toArray(StarRating.StarState[]::new);
        return new StarRating(starStates, priceValue);
    }

    /**
     * Same as generatePriceSteps except that canRound is passed through instead of true. A value
     * of 3.5 with five stars feeds fromDouble 3.5, 2.5, 1.5, 0.5 and -0.5.
     */
    public StarRating generatePriceStepsRounded(double priceValue, boolean canRound) {
        StarRating.StarState[] starStates = Stream.range(0, StarRating.MAX_STAR_RATING)
                .map(score -> StarRating.StarState.fromDouble(priceValue - score, canRound))
                .toArray(StarRating.StarState[]::new);
        return new StarRating(starStates, priceValue);
    }
}
