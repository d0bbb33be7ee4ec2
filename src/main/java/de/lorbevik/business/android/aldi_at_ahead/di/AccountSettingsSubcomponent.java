package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.productdescription.ProductDescriptionFragment;

/**
 * Injects ProductDescriptionFragment; dependencies outside EmptyModule must already be bound in
 * the parent component.
 */
@Subcomponent(modules = {EmptyModule.class})
public interface AccountSettingsSubcomponent extends AndroidInjector<ProductDescriptionFragment> {

  @Subcomponent.Builder
  abstract class AccountSettingsSubcomponentBuilder
      extends AndroidInjector.Builder<ProductDescriptionFragment> {

  }
}
