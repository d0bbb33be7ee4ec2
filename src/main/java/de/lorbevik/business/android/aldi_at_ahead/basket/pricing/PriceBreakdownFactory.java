/*
 * Builds a RatingSummary from a value and a count, taking its star states from generatePriceSteps,
 * which passes true as the rounding argument.
 */
package de.lorbevik.business.android.aldi_at_ahead.basket.pricing;

import de.lorbevik.business.android.aldi_at_ahead.rating.RatingSummary;

import javax.inject.Inject;

public class PriceBreakdownFactory {
    private PriceStepGenerator stepGenerator;

    @Inject
    public PriceBreakdownFactory(PriceStepGenerator stepGenerator) {
        this.stepGenerator = stepGenerator;
    }

    public RatingSummary createPriceBreakdown(double priceValue, int numRatings) {
        return new RatingSummary(priceValue, stepGenerator.generatePriceSteps(priceValue), numRatings);
    }
}
