/*
 * Base binding type for the online-only product tag: it holds its single TextView and leaves the
 * binding behaviour to a concrete subclass.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds only the message TextView and has no bindable variables.
 */
public abstract class ViewOnlineOnlyProductTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  protected ViewOnlineOnlyProductTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
  }
}
