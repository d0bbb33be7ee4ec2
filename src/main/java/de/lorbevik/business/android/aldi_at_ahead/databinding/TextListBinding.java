/*
 * Binds a label and a RecyclerView, plus a bindable text string written through setText, which a
 * subclass implements and which accepts null. The constructor only stores the two views.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label;
    /**
     * Protected, so code outside this package and its subclasses changes it only through setText.
     */
    @Bindable
    protected String text;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;

    protected TextListBinding(Object _bindingComponent, View _rootView, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView label
        , androidx.recyclerview.widget.RecyclerView list) {
        super(_bindingComponent, _rootView, _localFieldCount);
        this.label = label;
        this.list = list;
    }

    public abstract void setText(@Nullable String text);

}
