/*
 * Binding base for two TextViews, firstLabel and secondLabel, with the bindable strings firstText
 * and secondText kept alongside. The constructor stores the views and forwards the rest to
 * ViewDataBinding.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TwoLabelBinding extends ViewDataBinding {
  @Bindable
  protected String firstText;

  @Bindable
  protected String secondText;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  protected TwoLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstLabel, TextView secondLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }
}
