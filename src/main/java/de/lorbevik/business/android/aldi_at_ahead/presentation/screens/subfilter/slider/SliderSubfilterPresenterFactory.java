/*
 * Dagger factory for the slider presenter. On each call, get pulls a view and a view model from
 * their providers and passes them to the package-private constructor through newInstance, which
 * other code can also call directly without providers.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.subfilter.slider;

import javax.inject.Provider;
import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;

public final class SliderSubfilterPresenterFactory implements Factory<SliderSubfilterPresenter> {

    public static SliderSubfilterPresenter newInstance(SliderSubfilterView view, StoreLocatorViewModel repository) {
        return new SliderSubfilterPresenter(view, repository);
    }

    private final Provider<SliderSubfilterView> viewProvider;
    private final Provider<StoreLocatorViewModel> repositoryProvider;

    public SliderSubfilterPresenterFactory(Provider<SliderSubfilterView> viewProvider, Provider<StoreLocatorViewModel> repositoryProvider) {
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SliderSubfilterPresenter get() {
        return newInstance(viewProvider.get(), repositoryProvider.get());
    }
}
