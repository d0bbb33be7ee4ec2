/*
 * Screen that lists sorting options passed in the launching intent and returns the picked one as
 * an activity result. createIntent stores the options under EXTRA_SORTING_MODELS, and onCreate
 * reads them back and hands them to SortingPresenter, which calls showSortingOptions to fill the
 * adapter. A row tap goes through the adapter to onOptionSelected and the presenter, which calls
 * finishWithSelection and then trackInternalSearch. Back press and a tap on the background both
 * end in onCancelled with RESULT_CANCELED.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.sorting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import b.g.a.b.a_2;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ListScreenBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.sorting.options.SortingOptionAdapter;
import de.lorbevik.business.android.aldi_at_ahead.analytics.AdobeTracker;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseActivity;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Product;
import de.lorbevik.business.android.aldi_at_ahead.dialog.AccessibilityUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.SortingLabels;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SortingItemsActivity extends BaseActivity<SortingPresenter>
    implements SortingView, SortingOptionAdapter.SelectionListener {

  @Inject SortingPresenter presenter;
  private ListScreenBinding binding;
  @NonNull private SortingOptionAdapter adapter = new SortingOptionAdapter(this);

  public static Intent createIntent(Context context, List<Product> options) {
    // The list is copied because putParcelableArrayListExtra needs an ArrayList; later changes to
    // the caller's list are not seen.
    ArrayList<Product> sortOptions = new ArrayList<>(options);
    Intent intent = new Intent(context, SortingItemsActivity.class);
    intent.putParcelableArrayListExtra("EXTRA_SORTING_MODELS", sortOptions);
    return intent;
  }

  // Creates the sorting intent with the given floating-screen flag
  public static Intent createFloatingIntent(Context context, List<Product> options,
      boolean floatingScreen) {
    Intent intent = createIntent(context, options);
    // setupRecyclerView reads this flag and defaults to false when it is missing.
    intent.putExtra("EXTRA_FLOATING_SCREEN", floatingScreen);
    return intent;
  }

  private void onDismissClicked(View view) {
    // Dismiss ends the same way as back press, because the presenter's dismiss just calls cancel.
    presenter.dismiss();
  }

  private void setupDismissAccessibility() {
    // Gives the background's click action a spoken label, since tapping it dismisses the screen.
    AccessibilityUtils.setAccessibilityActionLabel(binding.background,
        getString(R.string.accessibility_dismissaction_label));
  }

  private void setupListeners() {
    binding.background.setOnClickListener(view -> handleDismissClick(this, view));
  }

  private void setupRecyclerView() {
    boolean floatingScreen = getIntent().getBooleanExtra("EXTRA_FLOATING_SCREEN", false);
    // In floating mode, the triangle is hidden and the list is pinned to the root's top (margin 0)
    // and bottom instead of its default constraints.
    if (floatingScreen) {
      binding.triangle.setVisibility(View.GONE);
      ConstraintSet constraintSet = new ConstraintSet();
      constraintSet.clone(binding.rootLayout);
      constraintSet.connect(binding.sortingOptionsRv.getId(), ConstraintSet.BOTTOM, binding.rootLayout.getId(),
          ConstraintSet.BOTTOM);
      constraintSet.connect(binding.sortingOptionsRv.getId(), ConstraintSet.TOP, binding.rootLayout.getId(),
          ConstraintSet.TOP, 0);
      constraintSet.applyTo(binding.rootLayout);
    }
    binding.sortingOptionsRv.setLayoutManager(new LinearLayoutManager(this,
        LinearLayoutManager.VERTICAL, false));
    binding.sortingOptionsRv.setHasFixedSize(true);
    binding.sortingOptionsRv.setAdapter(adapter);
  }

  @Override
  public void trackInternalSearch(@NonNull String sortOptionToBeTracked) {
    Map<String, String> params = AdobeTracker.createParams();
    // The label comes from SortingLabels for the option code, and the event count is sent as the
    // string "1".
    params.put("ev_internalsearchsorting",
        SortingLabels.getSortingLabel(getApplicationContext(), sortOptionToBeTracked));
    params.put("e_internal_search_sorting", String.valueOf(1));
    AdobeTracker.trackAction("e_internal_search_sorting", params);
  }

  @Override
  public void finishWithSelection(@NonNull Product sortOption) {
    Intent intent = new Intent();
    // The caller reads the chosen Product back from EXTRA_SELECTED_SORTING_OPTION in the RESULT_OK
    // intent.
    intent.putExtra("EXTRA_SELECTED_SORTING_OPTION", sortOption);
    setResult(RESULT_OK, intent);
    finish();
    // 0 means no enter animation for the next screen, while this one fades out.
    overridePendingTransition(0, R.anim.fade_out);
  }

  @Override
  public void onOptionSelected(@NonNull Product option) {
    presenter.selectOption(option);
  }

  @Override
  @NonNull
  protected SortingPresenter getPresenter() {
    return presenter;
  }

  @Override
  public void onCancelled() {
    setResult(RESULT_CANCELED);
    finish();
    overridePendingTransition(0, R.anim.fade_out);
  }

  @Override
  public void onBackPressed() {
    // Back is routed to the presenter so it ends through onCancelled like a background tap.
    presenter.cancel();
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The binding must be set before the setup calls, because each of them reads it.
    binding = DataBindingUtil.setContentView(this, R.layout.activity_sorting_item);
    setStatusBarColor(R.color.black30);
    setupRecyclerView();
    setupListeners();
    setupDismissAccessibility();

    // The value stays null when the extra is missing, and the presenter then throws
    // IllegalArgumentException.
    List<Product> sortingOptions = null;
    Intent intent = getIntent();
    if (intent != null && intent.getExtras() != null && intent.hasExtra("EXTRA_SORTING_MODELS")) {
      sortingOptions = intent.getParcelableArrayListExtra("EXTRA_SORTING_MODELS");
    }
    presenter.setSortingOptions(sortingOptions);
  }

  @Override
  public void showSortingOptions(@NonNull List<Product> sortingOptions) {
    adapter.setOptions(sortingOptions);
    // The view-focused accessibility event is sent 1000 ms after the options are set.
    binding.sortingOptionsRv.postDelayed(() -> binding.sortingOptionsRv.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED), 1000);
  }

  // Runs the dismiss click between the click tracer's enter and exit callbacks
  private static void handleDismissClick(SortingItemsActivity activity, View view) {
    // a_2.h() is called on both the normal and the throwing path, so each a_2.g(view) has one
    // matching call; the error is then rethrown unchanged.
    a_2.g(view);
    try {
      activity.onDismissClicked(view);
      a_2.h();
      return;
    } catch (Throwable e) {
      a_2.h();
      throw e;
    }
  }
}
