/*
 * Builds SettingsPresenter instances for Dagger. Each get call asks both providers for a view and
 * a view model and passes them to newInstance, which callers can also use directly with values
 * they already hold. The presenter constructor is package-private, so this class must stay in the
 * same package.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;

import javax.inject.Provider;

public final class SettingsPresenterFactory implements Factory<SettingsPresenter> {
    private final Provider<SettingsView> viewProvider;
    private final Provider<StoreLocatorViewModel> viewModelProvider;

    public SettingsPresenterFactory(Provider<SettingsView> viewProvider,
                                    Provider<StoreLocatorViewModel> viewModelProvider) {
        this.viewProvider = viewProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public SettingsPresenter get() {
        return newInstance(viewProvider.get(), viewModelProvider.get());
    }

    public static SettingsPresenter newInstance(SettingsView view, StoreLocatorViewModel viewModel) {
        return new SettingsPresenter(view, viewModel);
    }
}
