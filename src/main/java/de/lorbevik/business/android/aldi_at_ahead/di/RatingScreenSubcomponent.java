package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.rating.ReviewsFragment;

/**
 * Injects ReviewsFragment. NoBindingsModule adds nothing, so the parent supplies every dependency.
 */
@Subcomponent(modules = { NoBindingsModule.class })
public interface RatingScreenSubcomponent extends AndroidInjector<ReviewsFragment> {
	@Subcomponent.Builder
	abstract class Builder extends AndroidInjector.Builder<ReviewsFragment> { }
}
