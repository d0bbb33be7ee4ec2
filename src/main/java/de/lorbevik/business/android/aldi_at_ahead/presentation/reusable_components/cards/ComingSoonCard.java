/*
 * A themed card view that shows a catalog item's name and embeds a CalendarItem for the rest of
 * its details.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ComingSoonCardBinding;
import de.lorbevik.business.android.aldi_at_ahead.catalog.CatalogItem;

public class ComingSoonCard extends ConstraintLayout {

    private ComingSoonCardBinding binding;

    public ComingSoonCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ComingSoonCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflateBinding();
    }

    private void inflateBinding() {
        ContextThemeWrapper ctw = new ContextThemeWrapper(getContext(), R.style.AppTheme);
        // Attached to this card, so the nested calendarItem view exists before bindModel runs.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()).cloneInContext(ctw), R.layout.view_coming_soon_card, this, true);
    }

    /**
     * Sets the name here, then hands the same item, colour resource and enabled flag to the
     * embedded CalendarItem, whose bindComingSoonModel fills the three text fields.
     */
    public void bindModel(@NonNull CatalogItem item, @ColorRes int buttonColor, boolean enabled) {
        binding.name.setText(item.getName());
        binding.calendarItem.bindComingSoonModel(item, buttonColor, enabled);
    }


}
