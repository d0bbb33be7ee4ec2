/*
 * Exposes a screen section built from a RecyclerView list, an InfoMessageContainer and two
 * TooltipView instances, so a screen can fill the list and place or toggle the tooltips and the
 * message through typed fields.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.InfoMessageContainer;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.TooltipView;

public abstract class ListTooltipBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final InfoMessageContainer infoMessage;

  @NonNull
  public final TooltipView firstTooltip;

  @NonNull
  public final TooltipView secondTooltip;

  /**
   * firstTooltip and secondTooltip share a type, so only their position in the call tells them
   * apart; a subclass that swaps them still compiles.
   */
  protected ListTooltipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, InfoMessageContainer infoMessage, TooltipView firstTooltip,
      TooltipView secondTooltip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.infoMessage = infoMessage;
    this.firstTooltip = firstTooltip;
    this.secondTooltip = secondTooltip;
  }
}
