/*
 * Social sign-in button that applies the Facebook background drawable and icon to the shared
 * layout when SocialButton's constructor calls applyStyle.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.social_login;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import de.lorbevik.business.android.aldi_at.R;

public class FacebookButton extends SocialButton {
    public FacebookButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void applyStyle() {
        // Needs binding to be set, which SocialButton does only outside edit mode.
        binding.rootLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.facebook_button_drawable));
        binding.image.setImageResource(R.drawable.ic_facebook);
    }

}
