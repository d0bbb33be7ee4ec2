package de.lorbevik.business.android.aldi_at_ahead.presentation.listeners;

import android.view.animation.Animation;

/**
 * An animation listener whose callbacks do nothing until overridden; most callers act only when
 * the animation ends.
 */
public class AnimationEndListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
