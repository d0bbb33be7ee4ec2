/*
 * Abstract base for a search suggestion row that declares no views; a concrete binding implements
 * setText to store the string in text.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A search suggestion row; its text is the only variable.
 */
public abstract class SuggestionSearchItemBinding extends ViewDataBinding {
    @Bindable
    protected String text;

    protected SuggestionSearchItemBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setText(@Nullable String text);
}
