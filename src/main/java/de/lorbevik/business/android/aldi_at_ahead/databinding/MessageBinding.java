/*
 * Exposes the single message text view of its layout for callers to fill. No variables are bound,
 * and the constructor only stores the view it is given.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageView;

  protected MessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageView = messageView;
  }
}
