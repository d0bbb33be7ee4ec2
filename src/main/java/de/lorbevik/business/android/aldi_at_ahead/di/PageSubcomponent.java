package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;

import de.lorbevik.business.android.aldi_at_ahead.productdetail.nutrition.NutritionFragment;

/**
 * Members injector for NutritionFragment, with EmptyModule2 as its only module.
 */
@Subcomponent(modules = EmptyModule2.class)
public interface PageSubcomponent extends dagger.android.AndroidInjector<NutritionFragment> {

    @Subcomponent.Builder
    abstract class Builder extends dagger.android.AndroidInjector.Builder<NutritionFragment> {
    }
}
