/*
 * Injects LanguageActivity, whose seeded instance ScreenModule also provides as LanguageView,
 * while CommonScreenModule contributes the other bindings.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.language.activities.LanguageActivity;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.language.activities.LanguageView;

@Subcomponent(modules = {CommonScreenModule.class, LanguageSubcomponent.ScreenModule.class})
public interface LanguageSubcomponent extends AndroidInjector<LanguageActivity> {

    @Module
    interface ScreenModule {
        @Binds
        LanguageView bindLanguageView(LanguageActivity impl);
    }
    // Dagger-Android creates one such subcomponent for each LanguageActivity it injects, so the
    // LanguageView binding points at that activity.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LanguageActivity> {
    }
}
