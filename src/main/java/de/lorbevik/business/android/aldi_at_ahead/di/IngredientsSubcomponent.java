/*
 * Creates IngredientsFragment's injector. ScreenModule exposes the fragment, seeded by the
 * builder, as IngredientsView to anything injected into it.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.productdetail.ingredients.IngredientsFragment;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.productdetail.ingredients.IngredientsView;

/**
 * Injects IngredientsFragment, relying on EmptyModule and the parent component for all its
 * dependencies.
 */
@Subcomponent(modules = {EmptyModule.class, IngredientsSubcomponent.ScreenModule.class})
public interface IngredientsSubcomponent extends AndroidInjector<IngredientsFragment> {

  @Module
  interface ScreenModule {
    /**
     * Binding the interface to the seeded fragment lets collaborators depend on IngredientsView
     * without naming the fragment class.
     */
    @Binds
    IngredientsView bindIngredientsView(IngredientsFragment impl);
  }

  @Subcomponent.Builder
  abstract class IngredientsSubcomponentBuilder
      extends AndroidInjector.Builder<IngredientsFragment> {

  }
}
