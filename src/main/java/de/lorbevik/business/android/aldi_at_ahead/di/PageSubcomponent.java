/*
 * Dagger subcomponent that injects a NutritionFragment, using EmptyModule2 plus a ScreenModule
 * that exposes the fragment as its NutritionView.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;

import de.lorbevik.business.android.aldi_at_ahead.productdetail.nutrition.NutritionFragment;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.productdetail.nutrition.NutritionView;

@Subcomponent(modules = {EmptyModule2.class, PageSubcomponent.ScreenModule.class})
public interface PageSubcomponent extends dagger.android.AndroidInjector<NutritionFragment> {

    @Module
    interface ScreenModule {
        /**
         * Aliases the seeded fragment, so anything asking for NutritionView receives the fragment
         * being injected.
         */
        @Binds
        NutritionView bindNutritionView(NutritionFragment impl);
    }

    @Subcomponent.Builder
    abstract class Builder extends dagger.android.AndroidInjector.Builder<NutritionFragment> {
    }
}
