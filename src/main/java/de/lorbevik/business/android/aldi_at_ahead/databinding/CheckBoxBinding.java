/*
 * Abstract binding that pairs a check box with a text view and carries one bindable
 * SelectableLabel. The two views arrive through the constructor after the values forwarded to
 * ViewDataBinding. The label is read with getLabel and written through the abstract setLabel that
 * a subclass implements.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.basket.SelectableLabel;

public abstract class CheckBoxBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final AppCompatTextView text;
    @Bindable
    protected SelectableLabel label;

    protected CheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox checkBox, AppCompatTextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.text = text;
    }

    /**
     * Returns whatever the label field holds, which is null until something assigns it.
     */
    public @Nullable SelectableLabel getLabel() {
        return label;
    }

    public abstract void setLabel(@Nullable SelectableLabel label);
}
