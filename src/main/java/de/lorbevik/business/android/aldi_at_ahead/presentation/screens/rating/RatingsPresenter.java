/*
 * Presenter for the ratings screen that does no loading of its own. loadRatings passes its four
 * arguments unchanged to the view's showRatingDetails through runOnView. The view model is only
 * handed to BasePresenter and is not read here.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.rating;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.dialog.PageType;
import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;

import javax.inject.Inject;

public class RatingsPresenter extends BasePresenter<RatingsView, StoreLocatorViewModel> {

    @Inject
    RatingsPresenter(@NonNull RatingsView view, @NonNull StoreLocatorViewModel viewModel) {
        super(view, viewModel);
    }

    public void loadRatings(@Nullable String productId, PageType sourceTag, double averageRating, int numberOfReviews) {
        runOnView(view -> view.showRatingDetails(productId, sourceTag, averageRating, numberOfReviews));
    }
}
