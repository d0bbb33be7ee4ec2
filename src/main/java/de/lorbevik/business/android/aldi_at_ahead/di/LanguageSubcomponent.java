package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.language.activities.LanguageActivity;

/**
 * Dagger uses this to inject LanguageActivity with CommonScreenModule bindings.
 */
@Subcomponent(modules = CommonScreenModule.class)
public interface LanguageSubcomponent extends AndroidInjector<LanguageActivity> {
    /**
     * The Builder is seeded with the LanguageActivity instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LanguageActivity> {
    }
}
