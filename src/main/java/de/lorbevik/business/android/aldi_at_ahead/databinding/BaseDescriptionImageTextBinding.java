/*
 * Holds an image view and a text view of a description layout, plus a bindable String,
 * description, that the subclass writes through setDescription.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that DescriptionImageTextBinding binds, in the order its constructor passes them.
 */
public abstract class BaseDescriptionImageTextBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView addButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView descriptionText;
    @Bindable
    protected String description;

    protected BaseDescriptionImageTextBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView addButton
        , androidx.appcompat.widget.AppCompatTextView descriptionText
        ) {
        // Views arrive in the subclass's slot order, addButton and then descriptionText. Their
        // types differ, so a swapped call fails to compile rather than storing the wrong view.
        super(bindingComponent, root, localFieldCount);
        this.addButton = addButton;
        this.descriptionText = descriptionText;
    }

    public abstract void setDescription(@Nullable String description);
}
