/*
 * Custom ConstraintLayout tile that inflates its own themed layout and fills it from an
 * ExtendedCardItem. setModel copies the item's strings into the title, subtitle and button, and
 * turns its optional hex colour strings into text and background colours, falling back to app
 * colour resources when a string fails DrawableUtils.isValidHexColor. It then decides whether the
 * tile shows the button or the divider. The overridden setOnClickListener sends clicks to the
 * inner content view and the button, so setModel and the listener can be set in either order.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.tiles;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.CardContentBinding;
import de.lorbevik.business.android.aldi_at_ahead.content.card.ExtendedCardItem;
import de.lorbevik.business.android.aldi_at_ahead.utils.DrawableUtils;

public class HomeContentTile extends ConstraintLayout {

    private CardContentBinding binding;

    public HomeContentTile(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeContentTile(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The inflater is cloned into a context wrapped with AppTheme, so the inflated children
        // take that theme's attributes whatever theme the host context carries; attaching with
        // true makes the layout a child of this tile.
        Context contextThemeWrapper = new ContextThemeWrapper(getContext(), R.style.AppTheme);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext()).cloneInContext(contextThemeWrapper);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_message_tile, this, true);
    }

    /**
     * Each call sets every text, colour and visibility it touches, except ellipsizing, which is
     * only ever switched on here and never cleared.
     */
    public void setModel(@NonNull ExtendedCardItem item) {
        // Ellipsizing is turned on only for long text: a 61-character id gets TruncateAt.END,
        // while a 60-character one leaves the subtitle's current setting unchanged.
        int largeTextMaxLength = 60;
        if (item.getId().length() > largeTextMaxLength) {
            binding.subtitle.setEllipsize(TextUtils.TruncateAt.END);
        }
        binding.subtitle.setText(item.getId());
        // The same getExtra colour string drives both subtitle and title text, with white as the
        // default for each.
        DrawableUtils.setTextColorOrDefault(binding.subtitle, item.getExtra(), getResources().getColor(R.color.white));
        DrawableUtils.setTextColorOrDefault(binding.title, item.getExtra(), getResources().getColor(R.color.white));

        int smallTextMaxLength = 67;
        if (item.getTitle().length() > smallTextMaxLength) {
            binding.title.setEllipsize(TextUtils.TruncateAt.END);
        }
        binding.title.setText(item.getTitle());
        // The colour is checked before Color.parseColor is called, because parseColor throws
        // IllegalArgumentException on a string it cannot parse; an invalid caption gives the
        // darkBlue70 background.
        binding.content.setBackgroundColor(
                DrawableUtils.isValidHexColor(item.getCaption()) ? Color.parseColor(item.getCaption()) :
                getResources().getColor(R.color.darkBlue70));
        binding.subItem.button.setText(item.getSubtitle());
        binding.subItem.button.setTextColor(DrawableUtils.isValidHexColor(item.getFooter()) ?
                Color.parseColor(item.getFooter()) :
                getContext().getResources().getColor(R.color.midBlue));
        // A valid header colour becomes a pressed-state drawable built by DrawableUtils; otherwise
        // the primary button drawable resource is used.
        if (DrawableUtils.isValidHexColor(item.getHeader())) {
            binding.subItem.button.setBackground(DrawableUtils.createPressedStateDrawable(Color.parseColor(item.getHeader())));
        } else {
            binding.subItem.button.setBackgroundResource(R.drawable.general_button_primary_drawable);
        }
        // Visibility is reset to button shown and divider gone before the check, so every call
        // ends in one of the two states no matter what an earlier call set.
        binding.subItem.button.setVisibility(View.VISIBLE);
        binding.divider.setVisibility(GONE);
        // Example: an item with a link but an empty subtitle hides the button and shows the
        // divider, so a button with no label is never displayed.
        if (item.hasNoLink() || TextUtils.isEmpty(item.getSubtitle())) {
            binding.subItem.button.setVisibility(GONE);
            binding.divider.setVisibility(VISIBLE);
        }
    }

    /**
     * The listener is not registered on the tile's own root view; it goes to both the content area
     * and the button, so a tap on either one reaches the same listener.
     */
    @Override
    public void setOnClickListener(@NonNull OnClickListener listener) {
        binding.content.setOnClickListener(listener);
        binding.subItem.button.setOnClickListener(listener);
    }
}
