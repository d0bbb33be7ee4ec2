/*
 * Abstract binding with no view fields that only carries one bindable String value. It declares no
 * setter for that value, and its constructor just forwards the binding component, root and local
 * field count to ViewDataBinding.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class StringVariableBinding extends ViewDataBinding {

    @Bindable
    protected String value;

    protected StringVariableBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
