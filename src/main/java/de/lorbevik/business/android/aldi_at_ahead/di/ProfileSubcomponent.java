package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.productdetail.ProductDetailsPageFragment;

/**
 * Injects ProductDetailsPageFragment with EmptyModule and CommonModule; neither may bind a type
 * the other binds.
 */
@Subcomponent(modules = {EmptyModule.class, CommonModule.class})
public interface ProfileSubcomponent extends AndroidInjector<ProductDetailsPageFragment> {

  @Subcomponent.Builder
  abstract class ProfileSubcomponentBuilder
      extends AndroidInjector.Builder<ProductDetailsPageFragment> {

  }
}
