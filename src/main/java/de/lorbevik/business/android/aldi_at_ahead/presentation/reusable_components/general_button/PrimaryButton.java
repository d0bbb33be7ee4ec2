package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;

import de.lorbevik.business.android.aldi_at.R;

/**
 * This is Primary general button which is inherited from the abstract class {@link GeneralButtonBase}
 * and uses its methods to setup the primary button component.
 * To implement it inside a layout use it like this: "de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton"
 */
public class PrimaryButton extends GeneralButtonBase {

    /**
     * Layout inflation calls this constructor. The getters below are called from the base
     * constructor before any field of this class exists, so they only return resource ids.
     */
    public PrimaryButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @DrawableRes
    @Override
    int getEnabledDrawableRes() {
        return R.drawable.general_button_primary_drawable;
    }

    @DrawableRes
    @Override
    int getEnabledTextColorStates() {
        // Enabled text is the single colour midBlue rather than a state list.
        return R.color.midBlue;
    }

    @DrawableRes
    @Override
    int getDisabledDrawableRes() {
        return R.drawable.general_button_primary_disabled;
    }

    @DrawableRes
    @Override
    int getDisabledTextColorStates() {
        return R.color.midLightGrey;
    }

}
