/*
 * Combines a RatingSummary from PriceBreakdownFactory with a PageType into a ReviewSection, so one
 * call builds the star states, then the summary, then the section.
 */
package de.lorbevik.business.android.aldi_at_ahead.basket.pricing;

import de.lorbevik.business.android.aldi_at_ahead.dialog.PageType;
import de.lorbevik.business.android.aldi_at_ahead.rating.RatingSummary;
import de.lorbevik.business.android.aldi_at_ahead.rating.ReviewSection;

import javax.inject.Inject;

public class PriceBundleFactory {
    private PriceBreakdownFactory breakdownFactory;

    @Inject
    public PriceBundleFactory(PriceBreakdownFactory factory) {
        this.breakdownFactory = factory;
    }

    public ReviewSection createPriceBundle(double curPrice, int numRatings, PageType pageType) {
        RatingSummary priceBreakdown = breakdownFactory.createPriceBreakdown(curPrice, numRatings);
        return new ReviewSection(priceBreakdown, pageType);
    }
}
