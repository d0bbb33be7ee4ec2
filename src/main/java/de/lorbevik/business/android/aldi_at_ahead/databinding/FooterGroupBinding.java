/*
 * Keeps typed references to the views of a footer section laid out in a constraint layout: title
 * and details text, a footer text with an arrow icon, two dividers, a separator and an overlay.
 * Two constraint Group views, one for details and one for the footer, let callers change the
 * visibility of all the views each group references in a single call. The constructor only stores
 * the views a subclass passes in, and the class has no bound variables.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class FooterGroupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Group detailsGroup;

  @NonNull
  public final TextView detailsView;

  @NonNull
  public final View separator;

  @NonNull
  public final View overlay;

  @NonNull
  public final Group footerGroup;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView footerText;

  protected FooterGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, View topDivider, View bottomDivider, TextView titleView,
      Group detailsGroup, TextView detailsView, View separator, View overlay, Group footerGroup,
      ImageView arrowIcon, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.titleView = titleView;
    this.detailsGroup = detailsGroup;
    this.detailsView = detailsView;
    this.separator = separator;
    this.overlay = overlay;
    this.footerGroup = footerGroup;
    this.arrowIcon = arrowIcon;
    this.footerText = footerText;
  }
}
