/*
 * Holds the views of a layout with a headline text, a description text, a linear content area
 * inside a scroll view, a secondary cancel button and a primary confirm button. All six references
 * are public final. The protected constructor assigns each one once, after ViewDataBinding gets
 * the binding component, root and local field count.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonScrollBinding extends ViewDataBinding {
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton cancel;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton confirm;
    @NonNull
    public final android.widget.TextView headline;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.LinearLayout content;
    @NonNull
    public final android.widget.TextView description;

    /**
     * headline and description are both TextView, so swapping their arguments would compile but
     * mix up the fields. The two buttons have different types, so the compiler catches a swap
     * between them.
     */
    protected TwoButtonScrollBinding(Object bindingComponent, View root, int localFieldCount
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton cancel
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton confirm
        , android.widget.TextView headline
        , android.widget.ScrollView scrollView
        , android.widget.LinearLayout content
        , android.widget.TextView description
        ) {
        super(bindingComponent, root, localFieldCount);
        this.cancel = cancel;
        this.confirm = confirm;
        this.headline = headline;
        this.scrollView = scrollView;
        this.content = content;
        this.description = description;
    }

}
