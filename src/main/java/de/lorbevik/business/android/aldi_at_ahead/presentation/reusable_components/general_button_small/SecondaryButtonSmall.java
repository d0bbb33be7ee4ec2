package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button_small;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;

import de.lorbevik.business.android.aldi_at.R;

/**
 * This is the small general button secondary button which is inherited from the abstract class {@link SmallGeneralButtonBase}
 * and uses its methods to setup the Secondary small button component.
 * To implement it inside a layout use it like this: "de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button_small.SecondaryButtonSmall"
 */
public class SecondaryButtonSmall extends SmallGeneralButtonBase {

    public SecondaryButtonSmall(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @DrawableRes
    @Override
    int getEnabledDrawableRes() {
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
