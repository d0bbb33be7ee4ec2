/*
 * Abstract binding for an attribute row that holds a container view, a title and a subtitle text
 * view, and the Attribute item that subclasses receive through setItem.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.data.model.tag.Attribute;

public abstract class AttributeItemBinding extends ViewDataBinding {

    @NonNull
    public final View container;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatTextView title;

    @Bindable
    protected Attribute mItem;

    protected AttributeItemBinding(Object bindingComponent, View root, int localFieldCount, View container, AppCompatTextView title, AppCompatTextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
    }

    public abstract void setItem(@Nullable Attribute attribute);
}
