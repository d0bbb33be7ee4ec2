/*
 * Holds the views of a screen with a toolbar, a ViewFlipper, two loaders, an info message, a
 * title, a divider, a button row and a lazily inflated ViewStub. It embeds a
 * LayoutEmptyStateBinding for the included empty-state block. The screen takes two bindable
 * inputs, a BannerViewModel item and a LabelStyle filter, which a concrete subclass applies
 * through its two setters. The included binding is linked at construction so both bind in one
 * pass.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLoader;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.InfoMessageContainer;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.aldi_toolbar.AldiToolbar;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.BannerViewModel;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.LabelStyle;

public abstract class ToolbarFlipperBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyStateBinding includedContent;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AldiLoader loader;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final InfoMessageContainer infoMessage;

  @NonNull
  public final View divider;

  /**
   * A second loader, separate from loader, so two areas can show loading independently.
   */
  @NonNull
  public final AldiLoader secondaryLoader;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final AldiToolbar toolbar;

  @NonNull
  public final ViewFlipper flipper;

  /**
   * A ViewStub wrapper: the stubbed layout and any binding for it exist only after the stub is
   * inflated, so check that before using them.
   */
  @NonNull
  public final ViewStubProxy stub;

  /**
   * Item passed on to the screen, null until setSelectedItem stores one.
   */
  @Bindable
  protected BannerViewModel mSelectedItem;

  /**
   * Filter style for the screen, null until setSelectedFilter stores one.
   */
  @Bindable
  protected LabelStyle mSelectedFilter;

  protected ToolbarFlipperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyStateBinding includedContent, TextView titleText, AldiLoader loader,
      ConstraintLayout container, InfoMessageContainer infoMessage, View divider,
      AldiLoader secondaryLoader, LinearLayout buttonRow, AldiToolbar toolbar,
      ViewFlipper flipper, ViewStubProxy stub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedContent = includedContent;
    // Links the included binding to this one, so its rebind requests go through this binding and
    // run during this binding's pass.
    setContainedBinding(this.includedContent);
    this.titleText = titleText;
    this.loader = loader;
    this.container = container;
    this.infoMessage = infoMessage;
    this.divider = divider;
    this.secondaryLoader = secondaryLoader;
    this.buttonRow = buttonRow;
    this.toolbar = toolbar;
    this.flipper = flipper;
    this.stub = stub;
  }

  /**
   * Accepts null, as its annotation states; the implementation decides what the screen shows then.
   */
  public abstract void setSelectedItem(@Nullable BannerViewModel selectedItem);

  /**
   * Also accepts null; the implementation decides what an absent filter means for the views.
   */
  public abstract void setSelectedFilter(@Nullable LabelStyle selectedFilter);
}
