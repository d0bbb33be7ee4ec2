/*
 * Binding base for a tag area: title and subtitle TextViews, a FlexboxLayout container and a root
 * ConstraintLayout. It declares no bindable variable, so the only link to the layout is these four
 * final view fields, set by the constructor.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class FlexTagsBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout tagContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  protected FlexTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout tagContainer, ConstraintLayout rootLayout, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagContainer = tagContainer;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
