package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button_small;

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
import de.lorbevik.business.android.aldi_at_ahead.databinding.ButtonGeneralSmallBinding;

/**
 * This is the generic general button that has icon and text label. It is a small version
 * of the general button, but with same structure. The {@link ButtonGeneralSmallBinding} layout is used for this
 * small button.
 */
public abstract class SmallGeneralButtonBase extends ConstraintLayout {

    /**
     * Assigned during construction by initFromAttributes, and every setter below dereferences it.
     */
    protected ButtonGeneralSmallBinding binding;

    /**
     * Initialize a general button
     *
     * @param context [Context]
     * @param attrs   The XML attributes.
     */
    public SmallGeneralButtonBase(Context context, AttributeSet attrs) {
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
    public SmallGeneralButtonBase(Context context, AttributeSet attrs, int defStyles) {
        super(context, attrs, defStyles);
        initFromAttributes(attrs);
    }

    /**
     * Initialize general button attributes: button text, enabled state, minimum width and an image
     *
     * @param attrs for parameters like button text and icon
     */
    private void initFromAttributes(AttributeSet attrs) {
        // The cloned inflater makes the child views resolve theme attributes from AppTheme,
        // whatever theme the host context has.
        ContextThemeWrapper themeOverlay = new ContextThemeWrapper(getContext(), R.style.AppTheme);
        LayoutInflater localInflater = LayoutInflater.from(getContext()).cloneInContext(themeOverlay);

        // attachToRoot is true, so the layout's views become children of this view.
        binding = DataBindingUtil.inflate(localInflater, R.layout.button_general_small, this, true);

        // The indices are positions in Styleables.GeneralButton: 3 is the text, 0 the enabled
        // flag, 1 the icon and 2 the minimum width. Reordering that array changes each read.
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, Styleables.GeneralButton, 0, 0);

        try {
            String buttonTextString = typedArray.getString(R.styleable.GeneralButton_generalButtonText);
            binding.label.setText(buttonTextString);

            Boolean isEnabled = typedArray.getBoolean(R.styleable.GeneralButton_generalButtonEnabled, true);
            int buttonImageResource = typedArray.getResourceId(R.styleable.GeneralButton_generalButtonImage, 0);
            // The dimension is converted from its XML unit to whole pixels, and is 0 when absent.
            int buttonMinWidth = typedArray.getDimensionPixelSize(R.styleable.GeneralButton_generalButtonMinWidth, 0);

            // 0 leaves the layout's own minimum width in place.
            if (buttonMinWidth != 0) {
                binding.rootLayout.setMinWidth(buttonMinWidth);
            }

            // Without an icon attribute, the icon keeps the visibility the layout gives it.
            if (buttonImageResource != 0) {
                binding.icon.setVisibility(View.VISIBLE);
                binding.icon.setImageResource(buttonImageResource);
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
        // The framework flag is set first, then the subclass background and label colour for the
        // state are applied.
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
        binding.label.setTextColor(ContextCompat.getColorStateList(getContext(), textColor));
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

        // 0 hides the icon, and any other id shows it.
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
        binding.label.setText(buttonText);
    }

    /**
     * Change the visibility of the button text
     * @param visible boolean to indicate the visibility
     */
    public void setTextVisible(boolean visible) {
        binding.label.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Set minimum button width. It can be used when a button is expected to have the same
     * width but the text inside might vary
     *
     * @param width - [Pixels] minimum width of the button
     */
    public void setMinButtonWidth(int width) {
        // The width is in pixels, whereas the XML attribute is converted from its own unit.
        binding.rootLayout.setMinWidth(width);
    }
}
