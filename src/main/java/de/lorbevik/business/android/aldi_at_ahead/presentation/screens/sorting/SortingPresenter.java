/*
 * Stateless presenter for the sorting screen. It forwards the option list to the view, turns
 * dismiss into cancel, and on a pick asks the view to finish with that option before tracking the
 * option's code.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.sorting;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Product;

import java.util.List;

import javax.inject.Inject;

public class SortingPresenter extends BasePresenter<SortingView, StoreLocatorViewModel> {

  @Inject
  SortingPresenter(@NonNull SortingView view, @NonNull StoreLocatorViewModel viewModel) {
    super(view, viewModel);
  }

  public void cancel() {
    runOnView(SortingView::onCancelled);
  }

  public void dismiss() {
    cancel();
  }

  public void setSortingOptions(@Nullable List<Product> options) {
    // A null list means the launching intent had no options extra; it fails fast here instead of
    // showing an empty list.
    if (options == null) {
      throw new IllegalArgumentException(
          "PriceSubfilterActivity is expecting a SortViewModel " + "included in the " + "extras");
    }
    runOnView(view -> view.showSortingOptions(options));
  }

  public void selectOption(@NonNull Product option) {
    runOnView(view -> {
      // The result is set and the screen finished before tracking; both happen in the same view
      // callback.
      view.finishWithSelection(option);
      view.trackInternalSearch(option.getCode());
    });
  }
}
