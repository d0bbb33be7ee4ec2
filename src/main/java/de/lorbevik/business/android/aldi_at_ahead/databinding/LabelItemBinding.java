/*
 * Abstract binding for a label item: a ConstraintLayout field named root and a text view, both
 * final and set once in the constructor.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LabelItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView label;

    @NonNull
    public final ConstraintLayout root;

    /**
     * rootView goes to the superclass as the binding root, apart from the root field.
     */
    protected LabelItemBinding(Object bindingComponent, View rootView, int localFieldCount, ConstraintLayout root, AppCompatTextView label) {
        super(bindingComponent, rootView, localFieldCount);
        this.root = root;
        this.label = label;
    }
}
