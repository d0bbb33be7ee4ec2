/*
 * Holds a RecyclerView and a TooltipView plus one bindable string, mTooltipText, which changes
 * only through setTooltipText as implemented by a concrete subclass.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.TooltipView;

public abstract class TooltipRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TooltipView tooltip;

  @Bindable
  protected String mTooltipText;

  /**
   * Sets up the superclass first, then stores both views as given.
   */
  protected TooltipRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, TooltipView tooltip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.tooltip = tooltip;
  }

  public abstract void setTooltipText(@Nullable String tooltipText);
}
