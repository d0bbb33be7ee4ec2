/*
 * Abstract binding for a single AppCompatTextView with one observable message string, whose setter
 * a subclass implements.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MessageTextBinding extends ViewDataBinding {

    @Bindable
    protected String mMessage;
    @NonNull
    public final AppCompatTextView textView;

    protected MessageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setMessage(@Nullable String Message);
}
