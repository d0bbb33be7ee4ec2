/*
 * onLayoutChild records the child's measured height, and slideOut uses it as the downward
 * translation. onStartNestedScroll accepts only vertical nested scrolls, and onNestedScroll then
 * reacts to consumed movement of more than 10 pixels: positive movement slides out and negative
 * movement slides in. The animating flag is set when a slide starts and cleared when its animation
 * ends, so scroll events that arrive in between are ignored.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.utils.behaviors;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

/**
 * Slides the view out of the screen when the user scrolls down and back in when the user scrolls up.
 *
 * <p>The view set with {@link HideBottomViewOnScrollBehavior#setBottomView(View)} is hidden and shown along with it.
 * {@link HideBottomViewOnScrollBehavior#setScrollLocked(boolean)} can be used to prevent the sliding when needed.
 */
public class HideBottomViewOnScrollBehavior extends CoordinatorLayout.Behavior<ConstraintLayout> {

  private int viewHeight = 0;
  private boolean animating = false;
  private boolean scrollLocked = false;
  private View bottomView;

  private void animateTranslation(ConstraintLayout view, int slideTo) {
    view.animate()
        .translationY(slideTo)
        .setListener(
            new AnimatorListenerAdapter() {
              @Override
              public void onAnimationEnd(Animator animation) {
                animating = false;
              }
            });
  }

  private void setViewVisible() {
    // setBottomView must run before the first slide, because bottomView is dereferenced here
    // without a check.
    bottomView.setVisibility(View.VISIBLE);
  }

  private void setViewGone() {
    bottomView.setVisibility(View.GONE);
  }

  @Override
  public boolean onLayoutChild(
      CoordinatorLayout parent, ConstraintLayout child, int layoutDirection) {
    viewHeight = child.getMeasuredHeight();
    return super.onLayoutChild(parent, child, layoutDirection);
  }

  @Override
  public void onNestedScroll(
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ConstraintLayout child,
      @NonNull View target,
      int dxConsumed,
      int dyConsumed,
      int dxUnconsumed,
      int dyUnconsumed,
      int type) {
    // For example, dyConsumed 12 slides out, -12 slides in, and 8 or -10 does nothing, as does any
    // value while the behavior is locked or animating.
    if (!scrollLocked && !animating && Math.abs(dyConsumed) > 10) {
      if (dyConsumed > 0) {
        slideOut(child);
      } else {
        slideIn(child);
      }
    }
  }

  public void setScrollLocked(boolean scrollLocked) {
    this.scrollLocked = scrollLocked;
  }

  public void setBottomView(View bottomView) {
    this.bottomView = bottomView;
  }

  /**
   * Callers can force a slide with this method, and because it also sets animating, scroll-driven
   * slides wait until it finishes.
   */
  public void slideOut(ConstraintLayout view) {
    animating = true;
    animateTranslation(view, viewHeight);
    // The bottom view is hidden immediately, while the child is still moving.
    setViewGone();
  }

  public void slideIn(ConstraintLayout view) {
    animating = true;
    animateTranslation(view, 0);
    setViewVisible();
  }

  @Override
  public boolean onStartNestedScroll(
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ConstraintLayout child,
      @NonNull View directTargetChild,
      @NonNull View target,
      int axes,
      int type) {
    // Only the exact value SCROLL_AXIS_VERTICAL is accepted, so a scroll that reports both axis
    // bits is not tracked.
    return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
  }
}
