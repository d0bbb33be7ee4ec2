/*
 * Declares the Dagger subcomponent that injects ReviewsFragment and exposes that fragment as the
 * RatingView its dependencies request.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.rating.ReviewsFragment;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.rating.RatingView;

@Subcomponent(modules = {NoBindingsModule.class, RatingScreenSubcomponent.ScreenModule.class})
public interface RatingScreenSubcomponent extends AndroidInjector<ReviewsFragment> {

  @Module
  interface ScreenModule {
    /**
     * Resolves to the fragment instance seeded by the builder, checked at compile time to
     * implement RatingView.
     */
    @Binds
    RatingView bindRatingView(ReviewsFragment impl);
  }
	@Subcomponent.Builder
	abstract class Builder extends AndroidInjector.Builder<ReviewsFragment> { }
}
