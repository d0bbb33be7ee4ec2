/*
 * Injects LanguageSelectionFragment: the Builder seeds the fragment, and ScreenModule makes it the
 * LanguageSelectionView for everything injected in this subcomponent, together with
 * CommonScreenModule's bindings.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.language.LanguageSelectionFragment;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.language.LanguageSelectionView;

@Subcomponent(modules = {CommonScreenModule.class, LanguageSelectionSubcomponent.ScreenModule.class})
public interface LanguageSelectionSubcomponent extends AndroidInjector<LanguageSelectionFragment> {

    @Module
    interface ScreenModule {
        /**
         * Breaks at compile time if LanguageSelectionFragment stops implementing
         * LanguageSelectionView.
         */
        @Binds
        LanguageSelectionView bindLanguageSelectionView(LanguageSelectionFragment impl);
    }
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LanguageSelectionFragment> {
    }
}
