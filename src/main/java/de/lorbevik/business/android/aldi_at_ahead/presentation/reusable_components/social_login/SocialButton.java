/*
 * Base class for the social sign-in buttons. It inflates a shared image-and-title layout under
 * AppTheme, sets the title from the socialButtonTitle XML attribute, and then lets the subclass
 * set its background and icon through applyStyle. All of this runs from the constructor and only
 * outside edit mode, so in the layout editor binding stays null.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.social_login;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.Styleables;
import de.lorbevik.business.android.aldi_at_ahead.databinding.GuidelineImageTextBinding;

public abstract class SocialButton extends ConstraintLayout {

    /**
     * Null until applyAttributes has run outside edit mode. Subclasses and setText read it
     * directly.
     */
    protected GuidelineImageTextBinding binding;

    public SocialButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SocialButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // applyStyle is reached from here, before any subclass constructor body runs, so overrides
        // can rely only on binding and the context.
        applyAttributes(attrs);
    }

    public void setText(String text) {
        binding.title.setText(text);
    }

    private void applyAttributes(AttributeSet attrs) {
        if (!isInEditMode()) {
            ContextThemeWrapper contextWrapper = new ContextThemeWrapper(getContext(), R.style.AppTheme);
            LayoutInflater inflater = LayoutInflater.from(getContext()).cloneInContext(contextWrapper);
            binding = DataBindingUtil.inflate(inflater, R.layout.button_social, this, true);
            TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, Styleables.SocialButton, 0, 0);
            try {
                // The title is written only when the attribute is present; otherwise the layout's
                // default text stays.
                if (typedArray.hasValue(R.styleable.SocialButton_socialButtonTitle)) {
                    String title = typedArray.getString(R.styleable.SocialButton_socialButtonTitle);
                    binding.title.setText(title);
                }
                applyStyle();
            } finally {
                typedArray.recycle();
            }
        }
    }

    public abstract void applyStyle();
}
