/*
 * A composite button that inflates view_pdp_button into itself when it is constructed. It exposes
 * setText to change the label inside that layout.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewPdpButtonBinding;

/**
 * A button with a text label.
 */

public class DetailsButton extends ConstraintLayout {

    private ViewPdpButtonBinding binding;

    public DetailsButton(Context context) {
        // Delegates with null attributes, which reaches the three-argument constructor with
        // defStyleAttr 0.
        this(context, null);
    }

    /**
     * Inflates the corresponding view.
     */
    private void inflateView() {
        ContextThemeWrapper wrapper = new ContextThemeWrapper(getContext(), R.style.AppTheme);
        // attachToRoot is true, so the inflated layout becomes this view's child and the binding
        // is kept for later label updates.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()).cloneInContext(wrapper), R.layout.view_pdp_button, this, true);
    }

    public void setText(String text) {
        // The binding is created in every constructor path, so this works any time after
        // construction.
        binding.labelView.setText(text);
    }

    public DetailsButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailsButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateView();
    }
}
