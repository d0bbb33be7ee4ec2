package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.productdetail.ingredients.IngredientsFragment;

/**
 * Injects IngredientsFragment, relying on EmptyModule and the parent component for all its
 * dependencies.
 */
@Subcomponent(modules = {EmptyModule.class})
public interface AddressSubcomponent2 extends AndroidInjector<IngredientsFragment> {

  @Subcomponent.Builder
  abstract class AddressSubcomponentBuilder
      extends AndroidInjector.Builder<IngredientsFragment> {

  }
}
