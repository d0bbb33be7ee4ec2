/*
 * Holds the views of a search field: an edit text for input, three image views (a general icon, a
 * clear icon and a search icon) and text views for a label, hint, error, counter and action. No
 * variables are bound, so callers attach listeners and show or hide the icons and messages in
 * code. The constructor only stores the nine views passed in by a subclass.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SearchFieldBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatEditText inputField;

  @NonNull
  public final AppCompatTextView labelView;

  @NonNull
  public final AppCompatImageView clearIcon;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatTextView hintView;

  @NonNull
  public final AppCompatTextView errorView;

  @NonNull
  public final AppCompatTextView counterView;

  @NonNull
  public final AppCompatTextView actionView;

  protected SearchFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, AppCompatEditText inputField, AppCompatTextView labelView,
      AppCompatImageView clearIcon, AppCompatImageView searchIcon, AppCompatTextView hintView,
      AppCompatTextView errorView, AppCompatTextView counterView, AppCompatTextView actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.inputField = inputField;
    this.labelView = labelView;
    this.clearIcon = clearIcon;
    this.searchIcon = searchIcon;
    this.hintView = hintView;
    this.errorView = errorView;
    this.counterView = counterView;
    this.actionView = actionView;
  }
}
