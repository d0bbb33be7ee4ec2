/*
 * Implements LayoutTransition.TransitionListener with empty start and end callbacks, so it can be
 * registered as a no-op or subclassed to override just one of them.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.listeners;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

public class LayoutTransitionListener implements LayoutTransition.TransitionListener {

    @Override
    public void startTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {

    }

    @Override
    public void endTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {

    }

}
