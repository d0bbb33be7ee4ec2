package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.rating.write.WriteReviewFragment;

/**
 * Injects WriteReviewFragment. Its dependencies must all be bound in the parent component.
 */
@Subcomponent(modules = NoBindingsModule.class)
public interface RatingSubcomponent extends AndroidInjector<WriteReviewFragment> {

	@Subcomponent.Builder
	abstract class Builder extends AndroidInjector.Builder<WriteReviewFragment> { }
}
