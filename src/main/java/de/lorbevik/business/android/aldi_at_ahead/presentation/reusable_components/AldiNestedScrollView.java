/*
 * Subclasses NestedScrollView without adding behaviour; each constructor forwards its arguments to
 * the matching super constructor, giving layouts a distinct type to name.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * The scroll view the detail and form layouts place their content in.
 */
public class AldiNestedScrollView extends NestedScrollView {

    public AldiNestedScrollView(@NonNull Context context) {
        super(context);
    }

    /**
     * The layout inflater calls this form when the view is declared in XML.
     */
    public AldiNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AldiNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
