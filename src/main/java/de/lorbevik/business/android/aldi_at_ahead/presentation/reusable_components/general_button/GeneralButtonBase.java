package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.Styleables;
import de.lorbevik.business.android.aldi_at_ahead.databinding.BaseImageSpaceBinding;
import de.lorbevik.business.android.aldi_at_ahead.utils.DrawableUtils;

/**
 * This is the generic general button that has icon and text label.
 * To implement a general button in a layout use the one of its children, for example:
 * "de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton"
 */
abstract class GeneralButtonBase extends ConstraintLayout {

    /**
     * Assigned during construction by initFromAttributes, and every setter below dereferences it.
     */
    protected BaseImageSpaceBinding binding;

    /**
     * Initialize a general button
     *
     * @param context [Context]
     * @param attrs   The XML attributes.
     */
    public GeneralButtonBase(Context context, AttributeSet attrs) {
        // Delegates with defStyle 0, so no default style attribute is applied.
        this(context, attrs, 0);
    }

    /**
     * Initialize a general button
     *
     * @param context [Context]
     * @param attrs   The XML attributes.
     */
    public GeneralButtonBase(Context context, AttributeSet attrs, int defStyles) {
        super(context, attrs, defStyles);
        initFromAttributes(attrs);
    }

    /**
     * Initialize general button attributes: button text, enabled state and an image
     *
     * @param attrs for parameters like button text and icon
     */
    private void initFromAttributes(AttributeSet attrs) {
        // The cloned inflater makes the child views resolve theme attributes from AppTheme,
        // whatever theme the host context has.
        ContextThemeWrapper themeOverlay = new ContextThemeWrapper(getContext(), R.style.AppTheme);
        LayoutInflater localInflater = LayoutInflater.from(getContext()).cloneInContext(themeOverlay);

        // attachToRoot is true, so the layout's views become children of this view.
        binding = DataBindingUtil.inflate(localInflater, R.layout.button_general, this, true);

        // The indices are positions in Styleables.GeneralButton: 3 is the text, 0 the enabled flag
        // and 1 the icon. Reordering that array changes what each read returns.
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, Styleables.GeneralButton, 0, 0);

        try {
            String buttonTextString = typedArray.getString(R.styleable.GeneralButton_generalButtonText);
            binding.text.setText(buttonTextString);

            // A button without the attribute starts enabled.
            Boolean isEnabled = typedArray.getBoolean(R.styleable.GeneralButton_generalButtonEnabled, true);
            int buttonImageResource = typedArray.getResourceId(R.styleable.GeneralButton_generalButtonImage, 0);

            // Without an icon attribute, the icon and the spacer keep the visibility the layout
            // gives them.
            if (buttonImageResource != 0) {
                binding.icon.setVisibility(View.VISIBLE);
                binding.icon.setImageResource(buttonImageResource);
                // INVISIBLE rather than GONE, so the spacer still takes up its space.
                binding.spacer.setVisibility(View.INVISIBLE);
            }

            // Must come after inflation, because the override reads binding.
            setEnabled(isEnabled);

        } finally {
            // Recycled in finally so the TypedArray is returned even when a read throws.
            typedArray.recycle();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Reapplies the subclass background and text colour for the state, so it undoes any
        // earlier setTextColor, setButtonBackground or setButtonDrawable call.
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

        // 0 hides the icon, and the spacer is not changed here.
        if (resourceId == 0) {
            binding.icon.setVisibility(View.GONE);
        } else {
            binding.icon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @return the icon image view
     */
    public ImageView getImage() {
        // Callers get the live view, so changes made through it show at once.
        return binding.icon;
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
     * @return the text view
     */
    public TextView getText() {
        // Callers get the live view, and a text colour set through it is replaced by the next
        // setEnabled call.
        return binding.text;
    }

    /**
     * Set color of the text
     *
     * @param color [ColorInt] color of the text
     */
    public void setTextColor(int color) {
        // color is a colour value, not a resource id, and it lasts only until setEnabled runs
        // again.
        binding.text.setTextColor(color);
    }

    /**
     * Change the visibility of the button text
     *
     * @param visible boolean to indicate the visibility
     */
    public void setTextVisible(boolean visible) {
        binding.text.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Set the button background resource
     *
     * @param backgroundResource Background resource
     */
    public void setButtonBackground(int backgroundResource) {
        // Lasts only until setEnabled runs again.
        binding.rootLayout.setBackgroundResource(backgroundResource);
    }

    public void setButtonDrawable(int backgroundResource) {
        // Takes a resource id like setButtonBackground but sets the drawable built by
        // DrawableUtils. It is also replaced by setEnabled.
        binding.rootLayout.setBackground(DrawableUtils.createPressedStateDrawable(backgroundResource));
    }
}
