/*
 * Holds direct references to the views of a card layout: an accessible wrapper group, title and
 * description text, a card, a linear container, a divider and an included button layout that has
 * its own binding. A concrete subclass supplies these views and implements how a card item is
 * applied to them.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.accessibility.AccessibleViewGroup;
import de.lorbevik.business.android.aldi_at_ahead.content.card.ExtendedCardItem;

public abstract class AccessibleCardBinding extends ViewDataBinding {
  @NonNull
  public final AccessibleViewGroup accessibleGroup;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ButtonBinding buttonInclude;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final View divider;

  protected AccessibleCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AccessibleViewGroup accessibleGroup, TextView titleView, ButtonBinding buttonInclude,
      CardView cardView, LinearLayout container, TextView descriptionView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessibleGroup = accessibleGroup;
    this.titleView = titleView;
    this.buttonInclude = buttonInclude;
    // Links the included button binding to this one, so its pending bindings run together with
    // this binding's instead of on their own.
    setContainedBinding(this.buttonInclude);
    this.cardView = cardView;
    this.container = container;
    this.descriptionView = descriptionView;
    this.divider = divider;
  }

  /**
   * The item may be null, as the annotation allows, so implementations must handle a missing card
   * item.
   */
  public abstract void setCardViewModel(@Nullable ExtendedCardItem cardViewModel);
}
