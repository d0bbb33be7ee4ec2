/*
 * Abstract base whose only state is text, which a concrete binding's setText must store.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Declares one bindable string and no view fields.
 */
public abstract class TextBindingBase extends ViewDataBinding {
  @Bindable
  protected String text;

  /**
   * Passes the three arguments straight to ViewDataBinding; no views are kept here.
   */
  protected TextBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable String text);
}
