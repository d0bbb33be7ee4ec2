/*
 * Social sign-in button that applies the Twitter background drawable and icon once SocialButton
 * has inflated the shared layout.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.social_login;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import de.lorbevik.business.android.aldi_at.R;

public class TwitterButton extends SocialButton {

    public TwitterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void applyStyle() {
        // Skips styling in the layout editor, where binding is never inflated.
        if (!isInEditMode()) {
            binding.rootLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.twitter_button_drawable));
            binding.image.setImageResource(R.drawable.ic_twitter);
        }

    }

}
