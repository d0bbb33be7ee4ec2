package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;

import de.lorbevik.business.android.aldi_at.R;

/**
 * This is the Secondary general button which is inherited from the abstract class {@link GeneralButtonBase}
 * and uses its methods to setup the secondary button component.
 * To implement it inside a layout use it like this: "de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton"
 */
public class SecondaryButton extends GeneralButtonBase {

    /**
     * Layout inflation calls this constructor. The getters below run from the base constructor
     * before any field of this class is set, so they only return resource ids.
     */
    public SecondaryButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @DrawableRes
    @Override
    int getEnabledDrawableRes() {
        // EmptyStateButton returns these same four resources, so change both together to keep them
        // matching.
        return R.drawable.general_button_secondary_drawable;
    }

    @DrawableRes
    @Override
    int getEnabledTextColorStates() {
        return R.color.general_button_secondary_text_states;
    }

    @DrawableRes
    @Override
    int getDisabledDrawableRes() {
        return R.drawable.general_button_secondary_disabled;
    }

    @DrawableRes
    @Override
    int getDisabledTextColorStates() {
        return R.color.midLightGrey;
    }

}
