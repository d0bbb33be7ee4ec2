/*
 * A themed calendar-style item view that shows three text fields from either a TileData or a
 * CatalogItem. When enabled, the middle field takes the caller's colour; when disabled, all three
 * fields are greyed.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.calendar_item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.CardTextBinding;
import de.lorbevik.business.android.aldi_at_ahead.catalog.CatalogItem;
import de.lorbevik.business.android.aldi_at_ahead.content.tile.TileData;

public class CalendarItem extends ConstraintLayout {

    private CardTextBinding binding;

    public CalendarItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflateBinding();
    }

    private void inflateBinding() {
        ContextThemeWrapper ctw = new ContextThemeWrapper(getContext(), R.style.AppTheme);
        // Inflated with the AppTheme-wrapped inflater and attached to this view, so binding is
        // ready before any bind call.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()).cloneInContext(ctw), R.layout.view_calendar_item, this, true);
    }

    /**
     * The subtitle goes to the first text, the target to the third and the icon URL to the second.
     * The enabled flag comes from the tile itself.
     */
    public void bindCalendarItem(@NonNull TileData tileData, @ColorRes int buttonColor) {

        binding.firstText.setText(tileData.getSubtitle());
        binding.thirdText.setText(tileData.getTarget());
        binding.secondText.setText(tileData.getIconUrl());

        // When enabled, only the middle field's background changes. When disabled, its background
        // and all three text colours are set to the grey and white resources.
        if (tileData.isEnabled()) {
            binding.secondText.setBackgroundResource(buttonColor);
        } else {
            binding.secondText.setBackgroundResource(R.color.midLightGrey);
            binding.firstText.setTextColor(ContextCompat.getColor(getContext(), R.color.midLightGrey));
            binding.secondText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            binding.thirdText.setTextColor(ContextCompat.getColor(getContext(), R.color.midLightGrey));

        }
    }

    /**
     * Uses the same layout as bindCalendarItem but is fed from a catalog item: description first,
     * subtitle third, image URL second. The enabled flag is given by the caller, and buttonColor
     * is used as a colour resource id.
     */
    public void bindComingSoonModel(@NonNull CatalogItem tileData, int buttonColor, boolean enabled) {

        binding.firstText.setText(tileData.getDescription());
        binding.thirdText.setText(tileData.getSubtitle());
        binding.secondText.setText(tileData.getImageUrl());

        if (enabled) {
            binding.secondText.setBackgroundResource(buttonColor);
        } else {
            binding.secondText.setBackgroundResource(R.color.midLightGrey);
            binding.firstText.setTextColor(ContextCompat.getColor(getContext(), R.color.midLightGrey));
            binding.secondText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            binding.thirdText.setTextColor(ContextCompat.getColor(getContext(), R.color.midLightGrey));

        }
    }

}
