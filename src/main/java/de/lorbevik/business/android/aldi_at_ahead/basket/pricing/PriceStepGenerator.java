package de.lorbevik.business.android.aldi_at_ahead.basket.pricing;

import b.d.a.k;

import de.lorbevik.business.android.aldi_at_ahead.rating.StarRating;

import javax.inject.Inject;

public class PriceStepGenerator {
    @Inject
    public PriceStepGenerator() {

    }

    // Builds five star states, each from the value remaining after the preceding stars.
    public StarRating generatePriceSteps(double priceValue) {
        StarRating.StarState[] starStates = k.w0(0, StarRating.MAX_STAR_RATING)
                .a0(score -> StarRating.StarState.fromDouble(priceValue - score, true))
                .B0(StarRating.StarState[]::new);
        return new StarRating(starStates, priceValue);
    }

    /**
     * Like generatePriceSteps, but the caller decides whether fromDouble may round.
     * generatePriceSteps always passes true. Each star receives priceValue minus its score.
     */
    public StarRating generatePriceStepsRounded(double priceValue, boolean canRound) {
        StarRating.StarState[] starStates = k.w0(0, StarRating.MAX_STAR_RATING)
                .a0(score -> StarRating.StarState.fromDouble(priceValue - score, canRound))
                .B0(StarRating.StarState[]::new);
        return new StarRating(starStates, priceValue);
    }
}
