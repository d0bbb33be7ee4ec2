/*
 * Injects RecipeMethodFragment with CommonScreenModule and inherited parent bindings; no
 * ScreenModule is declared, so no interface is bound to the fragment.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.recipe.method.RecipeMethodFragment;

@Subcomponent(modules = CommonScreenModule.class)
public interface RecipeMethodSubcomponent extends AndroidInjector<RecipeMethodFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RecipeMethodFragment> {
    }
}
