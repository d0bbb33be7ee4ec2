/*
 * Exposes the views of an empty-state block, with an icon, a title, a message and a row holding a
 * primary and a secondary EmptyStateButton. It also holds the BannerViewModel that supplies their
 * content. A concrete subclass finds the views, passes them to the constructor and implements
 * setSelectedItem. This binding is also embedded in ToolbarFlipperBinding as an included layout.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.EmptyStateButton;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.BannerViewModel;

public abstract class LayoutEmptyStateBinding extends ViewDataBinding {
  @NonNull
  public final EmptyStateButton primaryButton;

  @NonNull
  public final EmptyStateButton secondaryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final LinearLayout buttonRow;

  /**
   * Item currently shown; it stays null until setSelectedItem stores a value.
   */
  @Bindable
  protected BannerViewModel mSelectedItem;

  /**
   * The two buttons share a type, so their argument order alone decides which one becomes
   * primaryButton; the base constructor must run before they are stored.
   */
  protected LayoutEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyStateButton primaryButton, EmptyStateButton secondaryButton, TextView titleText,
      ImageView icon, TextView messageText, LinearLayout buttonRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.icon = icon;
    this.messageText = messageText;
    this.buttonRow = buttonRow;
  }

  /**
   * Accepts null, per its annotation; the implementation chooses what the empty state shows in
   * that case.
   */
  public abstract void setSelectedItem(@Nullable BannerViewModel selectedItem);

}
