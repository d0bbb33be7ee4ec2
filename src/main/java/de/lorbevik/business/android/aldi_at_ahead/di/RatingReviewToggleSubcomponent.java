/*
 * Injects RatingReviewToggleFragment from FeatureModules.RatingReviewToggleModule and inherited
 * parent bindings alone; no CommonScreenModule and no view binding are declared here.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.settings.permission.RatingReviewToggleFragment;

@Subcomponent(modules = FeatureModules.RatingReviewToggleModule.class)
public interface RatingReviewToggleSubcomponent extends AndroidInjector<RatingReviewToggleFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RatingReviewToggleFragment> {
    }
}
