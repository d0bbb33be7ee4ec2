/*
 * Social sign-in button styled with the Apple background and icon. SocialButton's constructor
 * calls applyStyle after it inflates the shared layout.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.social_login;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import de.lorbevik.business.android.aldi_at.R;

public class AppleButton extends SocialButton {

    public AppleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void applyStyle() {
        // Skips styling in the layout editor, where SocialButton leaves binding unset.
        if (!isInEditMode()) {
            binding.rootLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.apple_button_drawable));
            binding.image.setImageResource(R.drawable.ic_apple);
        }
    }
}
