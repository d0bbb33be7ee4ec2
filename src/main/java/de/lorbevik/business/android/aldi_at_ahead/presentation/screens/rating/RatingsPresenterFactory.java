package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.rating;

import dagger.b.d_2;

import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;

public final class RatingsPresenterFactory implements d_2<RatingsPresenter> {

    public static RatingsPresenter newInstance(RatingsView view, StoreLocatorViewModel viewModel) {
        // Calls the package-private constructor, so this factory must stay in the same package.
        return new RatingsPresenter(view, viewModel);
    }
}
