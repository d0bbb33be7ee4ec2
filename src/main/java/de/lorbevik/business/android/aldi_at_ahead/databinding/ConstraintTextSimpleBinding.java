/*
 * Exposes a ConstraintLayout container and a TextView, with the same fields and constructor as
 * ConstraintTextBinding4. The two classes share no code, so a change to one leaves the other as it
 * is.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTextSimpleBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView textView;

    protected ConstraintTextSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.textView = textView;
    }
}
