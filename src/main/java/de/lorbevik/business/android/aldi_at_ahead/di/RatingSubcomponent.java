/*
 * Declares the Dagger subcomponent that injects WriteReviewFragment and binds WriteReviewView to
 * that fragment.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.rating.write.WriteReviewFragment;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.rating.write.WriteReviewView;

@Subcomponent(modules = {NoBindingsModule.class, RatingSubcomponent.ScreenModule.class})
public interface RatingSubcomponent extends AndroidInjector<WriteReviewFragment> {

  @Module
  interface ScreenModule {
    /**
     * The fragment bound here is the one seeded by the builder below, so the view handed out is
     * the screen being injected.
     */
    @Binds
    WriteReviewView bindWriteReviewView(WriteReviewFragment impl);
  }

	@Subcomponent.Builder
	abstract class Builder extends AndroidInjector.Builder<WriteReviewFragment> { }
}
