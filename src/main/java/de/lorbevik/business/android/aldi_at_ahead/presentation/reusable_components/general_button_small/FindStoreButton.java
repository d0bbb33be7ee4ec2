/*
 * Supplies the small general button base with its resource IDs, giving the same find-store
 * drawable and white text color for both the enabled and the disabled state.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button_small;

import android.content.Context;
import android.util.AttributeSet;

import de.lorbevik.business.android.aldi_at.R;

public class FindStoreButton extends SmallGeneralButtonBase {

    public FindStoreButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    int getEnabledDrawableRes() {
        return R.drawable.general_button_find_store_drawable;
    }

    @Override
    int getEnabledTextColorStates() {
        return R.color.white;
    }

    /**
     * Returns the same drawable ID as the enabled state.
     */
    @Override
    int getDisabledDrawableRes() {
        return R.drawable.general_button_find_store_drawable;
    }

    @Override
    int getDisabledTextColorStates() {
        return R.color.white;
    }
}
