/*
 * Abstract base for a binding whose layout exposes no view fields and one observable string
 * property, mText, which subclasses bind.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BindableTextBinding extends ViewDataBinding {

    @Bindable
    protected String mText;

    protected BindableTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
