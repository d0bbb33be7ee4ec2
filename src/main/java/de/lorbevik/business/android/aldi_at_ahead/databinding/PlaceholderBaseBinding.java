/*
 * Holds seven views of a swipe-to-remove layout, passed in by a subclass that finds them: four
 * ConstraintLayout Placeholders, an icon, a label and the ConstraintLayout root. A Placeholder can
 * stand in for another view by its id and move that view to its own position. No variables are
 * kept here.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that PlaceholderRemoveBinding binds, in the order its constructor passes them;
 * named as SwipeRemoveView reads them (start/end placeholders of the icon (content) and label, left = horizontal, top = vertical).
 */
public abstract class PlaceholderBaseBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Placeholder horizontalStart;
    @NonNull
    public final androidx.constraintlayout.widget.Placeholder verticalStart;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView content;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView removeLabel;
    @NonNull
    public final androidx.constraintlayout.widget.Placeholder horizontalEnd;
    @NonNull
    public final androidx.constraintlayout.widget.Placeholder verticalEnd;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    protected PlaceholderBaseBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.Placeholder horizontalStart
        , androidx.constraintlayout.widget.Placeholder verticalStart
        , androidx.appcompat.widget.AppCompatImageView content
        , androidx.appcompat.widget.AppCompatTextView removeLabel
        , androidx.constraintlayout.widget.Placeholder horizontalEnd
        , androidx.constraintlayout.widget.Placeholder verticalEnd
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        ) {
        // Four parameters share the Placeholder type, so their order is checked only by position;
        // swapping horizontalStart and verticalStart would compile but put each view under the
        // other's name.
        super(bindingComponent, root, localFieldCount);
        this.horizontalStart = horizontalStart;
        this.verticalStart = verticalStart;
        this.content = content;
        this.removeLabel = removeLabel;
        this.horizontalEnd = horizontalEnd;
        this.verticalEnd = verticalEnd;
        this.rootLayout = rootLayout;
    }
}
