/*
 * Callbacks SortingPresenter drives on the sorting screen: show the options, finish with a pick or
 * cancel, and report the picked option for tracking.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.sorting;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Product;

import java.util.List;

public interface SortingView extends BaseView {

  void onCancelled();

  void finishWithSelection(@NonNull Product option);

  void showSortingOptions(@NonNull List<Product> sortingOptions);
  /**
   * Receives Product.getCode() of the chosen option.
   */
  void trackInternalSearch(@NonNull String sortOptionToBeTracked);
}
