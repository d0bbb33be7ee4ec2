package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that PlaceholderRemoveBinding binds, in the order its constructor passes them.
 */
public abstract class PlaceholderBaseBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Placeholder imageLeftPlaceholder;
    @NonNull
    public final androidx.constraintlayout.widget.Placeholder imageTopPlaceholder;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView removeIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView removeText;
    @NonNull
    public final androidx.constraintlayout.widget.Placeholder textLeftPlaceholder;
    @NonNull
    public final androidx.constraintlayout.widget.Placeholder textTopPlaceholder;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    protected PlaceholderBaseBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.Placeholder imageLeftPlaceholder
        , androidx.constraintlayout.widget.Placeholder imageTopPlaceholder
        , androidx.appcompat.widget.AppCompatImageView removeIcon
        , androidx.appcompat.widget.AppCompatTextView removeText
        , androidx.constraintlayout.widget.Placeholder textLeftPlaceholder
        , androidx.constraintlayout.widget.Placeholder textTopPlaceholder
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageLeftPlaceholder = imageLeftPlaceholder;
        this.imageTopPlaceholder = imageTopPlaceholder;
        this.removeIcon = removeIcon;
        this.removeText = removeText;
        this.textLeftPlaceholder = textLeftPlaceholder;
        this.textTopPlaceholder = textTopPlaceholder;
        this.rootLayout = rootLayout;
    }
}
