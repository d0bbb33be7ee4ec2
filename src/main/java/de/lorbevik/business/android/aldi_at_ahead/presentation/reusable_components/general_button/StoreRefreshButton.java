package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;

import de.lorbevik.business.android.aldi_at.R;

/**
 * This is the Refresh Store button inherited from the abstract class {@link GenericButtonBase}
 * and uses its methods to setup the "Refresh Store button" component.
 * To implement it inside a layout use it like this: "de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.StoreRefreshButton"
 */
public class StoreRefreshButton extends GenericButtonBase {

    /**
     * Layout inflation calls this constructor. The getters below run from the base constructor
     * before any field of this class is set, so they only return resource ids.
     */
    public StoreRefreshButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @DrawableRes
    @Override
    int getEnabledDrawableRes() {
        return R.drawable.refresh_button_secondary_drawable;
    }

    @DrawableRes
    @Override
    int getEnabledTextColorStates() {
        return R.color.general_button_secondary_text_states;
    }

    @DrawableRes
    @Override
    int getDisabledDrawableRes() {
        return R.drawable.refresh_button_secondary_disabled;
    }

    @DrawableRes
    @Override
    int getDisabledTextColorStates() {
        // The disabled label uses midBlue, the colour PrimaryButton uses for enabled text, so a
        // disabled refresh button keeps a blue label.
        return R.color.midBlue;
    }

}
