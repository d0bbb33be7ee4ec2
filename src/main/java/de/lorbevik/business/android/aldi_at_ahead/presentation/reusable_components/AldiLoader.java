/*
 * A looping animation view. It reads the loaderAnimation attribute once in the constructor, picks
 * one of two raw animation resources from it, and sets the animation to repeat forever.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import animation.player.view.AnimatedView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.Styleables;

/**
 * A loader animation that repeats indefinitely.
 * <p>
 */

public class AldiLoader extends AnimatedView {

    public AldiLoader(Context context, AttributeSet attrs) {
        // Uses 0 as defStyleAttr, so no default style attribute is applied.
        this(context, attrs, 0);
    }

    /**
     * Sets the appropriate animation to the view.
     */
    private void applyAnimation(int animation) {
        // 0, which is also the default when the attribute is absent, selects the loader resource;
        // any other value selects loader_white.
        switch (animation) {
            case 0:
                setAnimation(R.raw.loader);
                break;
            default:
                setAnimation(R.raw.loader_white);
        }
        // Set after either branch, so both animations loop endlessly.
        setRepeatCount(ValueAnimator.INFINITE);
    }

    public AldiLoader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray attributes = getContext().getTheme().obtainStyledAttributes(attrs, Styleables.AldiLoader, 0, 0);
        int animation;
        try {
            animation = attributes.getInt(R.styleable.AldiLoader_loaderAnimation, 0);
        } finally {
            attributes.recycle();
        }
        applyAnimation(animation);
    }
}
