/*
 * Holds a text label and a divider view for one layout, which the protected constructor stores
 * after the base class is set up; there are no bindable variables, so callers use the two fields.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleDividerBinding extends ViewDataBinding {

    @NonNull
    public final TextView label;
    @NonNull
    public final android.view.View divider;

    protected TitleDividerBinding(Object _bindingComponent, View _rootView, int _localFieldCount
        , TextView label
        , android.view.View divider) {
        super(_bindingComponent, _rootView, _localFieldCount);
        this.label = label;
        this.divider = divider;
    }

}
