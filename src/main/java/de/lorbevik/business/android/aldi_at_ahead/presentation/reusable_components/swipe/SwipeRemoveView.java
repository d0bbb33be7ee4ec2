/*
 * Swipe row layout that holds a content view and a remove label, each positioned through a pair of
 * ConstraintLayout placeholders. Every constructor leads into the three-argument one, which
 * inflates the layout under AppTheme and sets the label text. setOrientation then picks which pair
 * of placeholders receives the content and the label.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.PlaceholderBaseBinding;

public class SwipeRemoveView extends ConstraintLayout {

    private PlaceholderBaseBinding binding;

    public SwipeRemoveView(Context context) {
        this(context, null);
    }

    public SwipeRemoveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRemoveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    private void inflateLayout() {
        ContextThemeWrapper contextWrapper = new ContextThemeWrapper(getContext(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(getContext()).cloneInContext(contextWrapper);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_swipe_remove, this, true);
        // The label text is set from code rather than left to the layout, so it is always the
        // remove string.
        binding.removeLabel.setText(R.string.button_remove_label);
    }

    public void setOrientation(int orientation) {
        if (orientation == LinearLayout.VERTICAL) {
            // setContentId moves the referenced view into the placeholder, so the content goes to
            // the start slot and the label to the end slot.
            binding.verticalStart.setContentId(binding.content.getId());
            binding.verticalEnd.setContentId(binding.removeLabel.getId());
        } else {
            binding.horizontalStart.setContentId(binding.content.getId());
            binding.horizontalEnd.setContentId(binding.removeLabel.getId());
        }
    }
}
