/*
 * Removes the StoreLocatorFragment's selected marker once the animation it listens to ends. It
 * reads the fragment's selectedMarker field only at that moment, not when the listener is built.
 */
package de.lorbevik.business.android.aldi_at_ahead.storelist;

import android.animation.Animator;

import de.lorbevik.business.android.aldi_at_ahead.utils.AnimationEndListener;

class FragmentRemovalAnimatorListener extends AnimationEndListener {

  private final StoreLocatorFragment storeLocatorFragment;

  FragmentRemovalAnimatorListener(StoreLocatorFragment storeLocatorFragment) {
    this.storeLocatorFragment = storeLocatorFragment;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    this.storeLocatorFragment.selectedMarker.remove();
  }
}
