/*
 * Drives the store search bar of an activity. The constructor injects the presenter and tracker,
 * binds the views, attaches itself to the presenter and installs the search field listeners.
 * Submitting by the IME search action or the enter key hides the keyboard, tracks a search event
 * and tells the presenter. openStorefinderSearch, the listener callback, starts the search
 * activity with the typed term and any region codes. Focus changes on the field show or hide the
 * keyboard, and showSearchBar and hideSearchBar move focus as well as swapping the shadows.
 */
package com.melretro.app.storefinder.clean.presentation.searchbar;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTouch;

import com.melretro.app.AppInjector;
import com.melretro.app.storefinder.clean.presentation.search.StorefinderSearchActivity;
import com.melretro.app.tracking.Tracker;
import com.melretro.app.tracking.TrackingEvent2;
import com.melretro.app.utils.KeyboardUtils;
import com.google.android.material.textfield.TextInputEditText;

import de.lorbevik.business.android.aldi_at.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A helper class to manage the store search bar
 */
public class StoreSearchBarViewManager implements SearchBarContract.SearchBarListener {

  @BindView(R.id.searchBar)
  ViewGroup searchBar;

  @BindView(R.id.searchField)
  TextInputEditText searchField;

  @BindView(R.id.search_bar_shadow)
  View searchShadow;

  @BindView(R.id.toolbar_shadow)
  View toolbarShadow;

  SearchBarPresenter presenter;

  Tracker tracker;

  private final Activity activity;
  private boolean ignoreFocus;

  public StoreSearchBarViewManager(Activity activity) {
    // Injection and binding run before presenter.attach, since presenter is null until injected;
    // bindListeners needs searchField, so it runs last.
    AppInjector.getInstance().inject(this);
    ButterKnife.bind(this, activity);
    presenter.attach(this);

    this.activity = activity;

    bindListeners();
  }

  // clears the field when the touch ends on the trailing compound drawable
  @OnTouch(R.id.searchField)
  boolean onTouch(View v, MotionEvent event) {
    // Index 2 of getCompoundDrawables is the right drawable. A release within its width of the
    // field's right edge counts as a tap on it: with right 1000 and width 48, a raw x of 952 or
    // more clears the field. getRawX is in screen coordinates and getRight in the parent's, so the
    // two agree only when the parent starts at the screen's left edge.
    if (event.getAction() == MotionEvent.ACTION_UP
        && event.getRawX() >= (searchField.getRight() - searchField.getCompoundDrawables()[2].getBounds().width())) {
      searchField.setText("");
      // Returning true consumes the release, so the field does not handle it as well.
      return true;
    }
    return false;
  }

  private void onSearchFocusChanged(View v, boolean hasFocus) {
    // One-shot flag set by showSearchBar, so the focus gain from requestFocus does not toggle the
    // keyboard. It is set only when the field lacks focus, since otherwise no change would fire
    // to consume it.
    if (ignoreFocus) {
      ignoreFocus = false;
    } else {
      setKeyboardVisible(hasFocus);
    }
  }

  private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      onSearchSubmit();
      return true;
    }
    return false;
  }

  private void setKeyboardVisible(boolean visible) {
    if (visible) {
      // Posting defers the show until the queued focus work has run. Reusing one task instance
      // lets removeCallbacks cancel a pending show.
      searchField.post(showKeyboardTask);
    } else {
      // Cancelling first stops a queued show from reopening the keyboard right after it is hidden.
      searchField.removeCallbacks(showKeyboardTask);
      KeyboardUtils.hideKeyboard(activity, searchField);
    }
  }

  private final Runnable showKeyboardTask = new Runnable() {
    @Override
    public void run() {
      KeyboardUtils.showKeyboard(activity, searchField, 0);
    }
  };

  private void bindListeners() {
    searchField.setOnFocusChangeListener(this::onSearchFocusChanged);
    searchField.setOnEditorActionListener(this::onEditorAction);
    searchField.setOnKeyListener(ProductNavigator.enterKeyListener(this::onSearchSubmit));
  }

  private void onSearchSubmit() {
    setKeyboardVisible(false);
    tracker.track(activity.getString(R.string.tracking_category_storelocator), activity.getString(R.string.tracking_action_search));
    presenter.onSearchSubmitted();
  }

  public void hideSearchBar() {
    searchBar.setVisibility(View.GONE);
    searchShadow.setVisibility(View.GONE);
    toolbarShadow.setVisibility(View.VISIBLE);
    searchField.clearFocus();
  }

  @Override
  public void openStorefinderSearch(List<String> assortedSearchResultItems) {
    // Open the searchActivity
    Intent intent = new Intent(activity, StorefinderSearchActivity.class);
    // tracking
    intent.putExtra("intent.extra.viewtracking", TrackingEvent2.create(activity.getString(R.string.tracking_category_storelocator_search)));
    // set search term
    final Editable text = searchField.getText();
    // getText may return null, and an empty term is sent in that case.
    String searchTerm = text != null ? text.toString() : "";
    intent.putExtra("key.search.term", searchTerm);
    // set region codes
    if (assortedSearchResultItems != null) {
      // The list is copied into an ArrayList because putStringArrayListExtra takes that type; a
      // null list leaves the extra out.
      ArrayList<String> results = new ArrayList<>(assortedSearchResultItems);
      intent.putStringArrayListExtra("region_codes", results);
    }
    // Losing focus reaches onSearchFocusChanged with false, which hides the keyboard unless
    // ignoreFocus is pending.
    searchField.clearFocus();
    // start activity to show possible result
    activity.startActivityForResult(intent, 42);
  }

  public void showSearchBar(boolean requestKeyboard) {
    // This is captured before requestFocus below. If the field lacks focus, the coming focus gain
    // is swallowed, so the keyboard shows only when requestKeyboard is true.
    ignoreFocus = !searchField.hasFocus();
    searchBar.setVisibility(View.VISIBLE);
    toolbarShadow.setVisibility(View.GONE);
    searchShadow.setVisibility(View.VISIBLE);
    if (requestKeyboard) {
      setKeyboardVisible(true);
    }
    this.searchField.requestFocus();
  }

  public boolean isSearchBarVisible() {
    return searchBar.getVisibility() == View.VISIBLE;
  }
}
