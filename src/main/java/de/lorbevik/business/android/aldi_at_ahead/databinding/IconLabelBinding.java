/*
 * Binding base that pairs a TextView with an AppCompatImageView. The constructor stores both as
 * final fields and passes the rest to ViewDataBinding, and no bindable variable is declared.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  @NonNull
  public final AppCompatImageView icon;

  protected IconLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text, AppCompatImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.icon = icon;
  }
}
