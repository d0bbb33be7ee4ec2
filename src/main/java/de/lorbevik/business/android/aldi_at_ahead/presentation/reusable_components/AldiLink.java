/*
 * A text view that looks and behaves like a link. It starts blue and underlined, and reads the
 * linkPadding attribute to pick a padding preset. A touch listener hides the underline while a
 * finger is down, puts it back when the touch ends, and fires the click itself. setEnabled
 * switches between blue underlined text and grey plain text.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.Styleables;

/**
 * A text view acting as a link.
 * It is underlined while enabled and not pressed.
 * You can apply padding from dimensions by specifying it as attribute value.
 * The padding preset are:
 * 0 - Vertical padding only.
 * 1 - Padding on all sides.
 * <p>
 */

public class AldiLink extends AppCompatTextView {

    public AldiLink(Context context, @Nullable AttributeSet attrs) {
        // Passes the platform textViewStyle as the default style, so theme-level TextView styling
        // still applies to links inflated from XML.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    /**
     * Sets the appropriate padding to the View.
     */
    private void applyPadding(int padding) {
        // Values other than 0 or 1 fall through the switch and leave the existing padding
        // untouched. For example, with item_padding at 8px, preset 0 gives (0, 8, 0, 8) and preset
        // 1 gives 8 on every side.
        final int paddingSize = getResources().getDimensionPixelSize(R.dimen.item_padding);
        switch (padding) {
            case 0:
                setPadding(0, paddingSize, 0, paddingSize);
                break;
            case 1:
                setPadding(paddingSize, paddingSize, paddingSize, paddingSize);
                break;
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setTextColor(ContextCompat.getColor(getContext(), enabled ? R.color.midBlue : R.color.midGrey));
        // OR-ing the flag adds the underline and AND-ing with its complement removes it; all other
        // paint flags are kept either way.
        setPaintFlags(enabled ? getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG : getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
    }

    public AldiLink(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setTextColor(ContextCompat.getColor(getContext(), R.color.midBlue));
        setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // With defStyleAttr and defStyleRes both 0, only the XML attributes and the theme are
        // searched. When linkPadding is absent, the default 0 selects vertical-only padding.
        TypedArray attributes = getContext().getTheme().obtainStyledAttributes(attrs, Styleables.AldiLink, 0, 0);
        int padding;
        try {
            padding = attributes.getInt(R.styleable.AldiLink_linkPadding, 0);
        } finally {
            // Recycled in finally so the TypedArray goes back to the pool even if reading throws;
            // padding is applied only after that.
            attributes.recycle();
        }
        applyPadding(padding);

        setOnTouchListener((v, e) -> {
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                setPaintFlags(getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            } else if (e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            } else if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_OUTSIDE) {
                setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                // A click fires on ACTION_UP and also on ACTION_OUTSIDE, but not on ACTION_CANCEL,
                // which only restores the underline.
                performClick();
            }
            // Consuming every event stops the default TextView click handling, so performClick
            // above is the only click source.
            return true;
        });
    }
}
