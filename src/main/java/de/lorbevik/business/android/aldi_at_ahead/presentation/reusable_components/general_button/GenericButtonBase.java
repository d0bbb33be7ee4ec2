package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.Styleables;
import de.lorbevik.business.android.aldi_at_ahead.databinding.IconTextBinding;

/**
 * This is the generic general button that has icon and text label.
 * To implement a general button in a layout use the one of its children, for example:
 * "de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.EmptyStateButton"
 */
public abstract class GenericButtonBase extends ConstraintLayout {

    /**
     * Assigned by initFromAttributes during construction. Every setter below dereferences it, so
     * none of them may run before inflation.
     */
    protected IconTextBinding binding;

    /**
     * Initialize a general button
     *
     * @param context [Context]
     * @param attrs   The XML attributes.
     */
    public GenericButtonBase(Context context, AttributeSet attrs) {
        // Delegates with defStyle 0, so no default style attribute is applied.
        this(context, attrs, 0);
    }

    /**
     * Initialize a general button
     *
     * @param context   [Context]
     * @param attrs     The XML attributes.
     * @param defStyles default style attribute
     */
    public GenericButtonBase(Context context, AttributeSet attrs, int defStyles) {
        super(context, attrs, defStyles);
        initFromAttributes(attrs);
    }

    /**
     * Initialize general button attributes: button text, enabled state and an image
     *
     * @param attrs for parameters like button text and icon
     */
    private void initFromAttributes(AttributeSet attrs) {
        // Inflating through an inflater cloned with AppTheme makes the child views resolve theme
        // attributes from AppTheme, whatever theme the host context has.
        ContextThemeWrapper themeOverlay = new ContextThemeWrapper(getContext(), R.style.AppTheme);
        LayoutInflater localInflater = LayoutInflater.from(getContext()).cloneInContext(themeOverlay);

        // attachToRoot is true, so the layout's views become children of this view.
        binding = DataBindingUtil.inflate(localInflater, R.layout.button_generic, this, true);

        // The indices read below are positions in Styleables.GeneralButton: 3 is the text, 0 the
        // enabled flag and 1 the icon. Reordering that array changes what each read returns.
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, Styleables.GeneralButton, 0, 0);

        try {
            // This is null when the attribute is absent, and TextView shows null as empty text.
            String buttonTextString = typedArray.getString(R.styleable.GeneralButton_generalButtonText);
            binding.text.setText(buttonTextString);

            Boolean isEnabled = typedArray.getBoolean(R.styleable.GeneralButton_generalButtonEnabled, true);
            // 0 means no icon was given.
            int buttonImageResource = typedArray.getResourceId(R.styleable.GeneralButton_generalButtonImage, 0);

            if (buttonImageResource != 0) {
                binding.icon.setVisibility(View.VISIBLE);
                binding.icon.setImageResource(buttonImageResource);
            } else {
                binding.icon.setVisibility(View.GONE);
                // Padding is in raw pixels, 20 on the left and right and 0 on the top and bottom,
                // and it replaces any padding from the layout.
                binding.rootLayout.setPadding(20, 0, 20, 0);
            }

            // Must come after inflation, because the override reads binding.
            setEnabled(isEnabled);

        } finally {
            // Recycled in finally so the TypedArray is returned even when a read throws.
            typedArray.recycle();
        }
    }

    /**
     * set the background and text color of the button whenever the states "disabled" or
     * "enabled" is selected
     *
     * @param enabled enabled or disabled state
     */
    @Override
    public void setEnabled(boolean enabled) {
        // The framework flag is set first, then the subclass resources for the new state are
        // applied. A new drawable is loaded on every call.
        super.setEnabled(enabled);

        int drawableRes;
        int textColor;

        if (enabled) {
            drawableRes = getEnabledDrawableRes();
            textColor = getEnabledTextColorStates();
        } else {
            drawableRes = getDisabledDrawableRes();
            textColor = getDisabledTextColorStates();
        }

        binding.rootLayout.setBackground(ContextCompat.getDrawable(getContext(), drawableRes));
        binding.text.setTextColor(ContextCompat.getColorStateList(getContext(), textColor));
        // Passing the state to the icon lets a state-list drawable follow it.
        binding.icon.setEnabled(enabled);
    }

    /**
     * Return the drawable resource id corresponding to the enabled button.
     *
     * @return the drawable resource id for the enabled state of the button.
     */
    @DrawableRes
    abstract int getEnabledDrawableRes();

    @ColorRes
    abstract int getEnabledTextColorStates();

    /**
     * Return the drawable resource id corresponding to the disabled button state.
     *
     * @return the drawable resource id for the disabled state of the button.
     */
    @DrawableRes
    abstract int getDisabledDrawableRes();

    @ColorRes
    abstract int getDisabledTextColorStates();

    /**
     * Change the image for the icon.
     *
     * @param resourceId The res id for the drawable to set.
     */
    public void setIcon(@DrawableRes int resourceId) {
        binding.icon.setImageResource(resourceId);

        // 0 hides the icon. Unlike the constructor path, the padding is left unchanged.
        if (resourceId == 0) {
            binding.icon.setVisibility(View.GONE);
        } else {
            binding.icon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Change the text of the button
     *
     * @param buttonText The new String for the button
     */
    public void setText(@NonNull String buttonText) {
        binding.text.setText(buttonText);
    }

    /**
     * Change the visibility of the button text
     *
     * @param visible boolean to indicate the visibility
     */
    public void setTextVisible(boolean visible) {
        binding.text.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
