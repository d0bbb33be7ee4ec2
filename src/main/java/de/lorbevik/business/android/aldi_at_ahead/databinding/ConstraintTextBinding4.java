/*
 * Gives callers a ConstraintLayout and the TextView inside it as final fields, set once by a
 * subclass through the protected constructor. There are no bindable variables, so this holder only
 * exposes views.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTextBinding4 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView textView;

    protected ConstraintTextBinding4(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.textView = textView;
    }
}
