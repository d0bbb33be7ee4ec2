package de.lorbevik.business.android.aldi_at_ahead.utils;

import android.animation.AnimatorListenerAdapter;

/**
 * An animator listener whose callbacks do nothing until overridden; the callers act only when the
 * animation ends.
 */
public class AnimationEndListener extends AnimatorListenerAdapter {
}
