package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;

import de.lorbevik.business.android.aldi_at.R;

/**
 * This is the Empty State general button which is inherited from the abstract class {@link GenericButtonBase}
 * and uses its methods to setup the "Empty State button" component. Empty State and Secondary buttons use
 * the same drawables and colors.
 * To implement it inside a layout use it like this: "de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.EmptyStateButton"
 */
public class EmptyStateButton extends GenericButtonBase {

    /**
     * Only the two-argument constructor exists, and it is the one layout inflation calls. The
     * getters below run while the base constructor is still working, so they must return constants
     * and never read fields of this class.
     */
    public EmptyStateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Same four resources as SecondaryButton, but laid out through the IconTextBinding used by
     * GenericButtonBase.
     */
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
