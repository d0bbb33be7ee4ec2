/*
 * Exposes an icon image and an editable text input from one layout as public final fields. The
 * protected constructor takes them from a subclass after it forwards the remaining arguments to
 * ViewDataBinding.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EditTextSearchBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText input;

    protected EditTextSearchBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView icon
        , androidx.appcompat.widget.AppCompatEditText input
        ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.input = input;
    }

}
