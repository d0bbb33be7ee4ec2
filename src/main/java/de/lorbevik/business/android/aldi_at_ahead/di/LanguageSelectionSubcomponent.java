package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.language.LanguageSelectionFragment;

/**
 * Dagger uses this to inject LanguageSelectionFragment with CommonScreenModule bindings.
 */
@Subcomponent(modules = CommonScreenModule.class)
public interface LanguageSelectionSubcomponent extends AndroidInjector<LanguageSelectionFragment> {
    /**
     * The Builder is seeded with the LanguageSelectionFragment instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LanguageSelectionFragment> {
    }
}
