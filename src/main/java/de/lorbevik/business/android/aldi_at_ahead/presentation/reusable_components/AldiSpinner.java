/*
 * Subclasses AppCompatSpinner without adding behaviour; each constructor passes its arguments
 * straight to the matching AppCompatSpinner constructor, so tinting and popup handling stay the
 * library's.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

/**
 * The drop-down the product details page picks variants with.
 */
public class AldiSpinner extends AppCompatSpinner {

    public AldiSpinner(@NonNull Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this constructor when the spinner is declared in XML.
     */
    public AldiSpinner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AldiSpinner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
