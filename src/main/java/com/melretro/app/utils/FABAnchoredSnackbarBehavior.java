/*
 * Keeps a floating action button clear of a Snackbar inside a CoordinatorLayout. The FAB depends
 * on any SnackbarLayout, moves up by the part of the snackbar that is on screen, and returns to
 * its place when the snackbar is removed. The bottom inset and the margin reduce that shift, and
 * the setters can change both later.
 */
package com.melretro.app.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

/**
 * CoordinatorLayout behavior which keeps a FAB from being obscured by a SnackBar
 */
public class FABAnchoredSnackbarBehavior extends CoordinatorLayout.Behavior<FloatingActionButton> {

  private int bottomMargin = 0;
  private int windowInsetBottom;

  public FABAnchoredSnackbarBehavior(int windowInsetBottom) {
    this.windowInsetBottom = windowInsetBottom;
  }

  /**
   * This constructor is used when the behavior is set from layout XML, and windowInsetBottom then
   * starts at 0.
   */
  public FABAnchoredSnackbarBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean layoutDependsOn(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
    return dependency instanceof Snackbar.SnackbarLayout;
  }

  @Override
  public boolean onDependentViewChanged(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
    if (dependency instanceof Snackbar.SnackbarLayout) {
      // This is the offset at which the snackbar starts to overlap. With height 120, inset 40 and
      // margin 0 it is 80: a snackbar at translationY 0 moves the FAB to -80, and one slid down by
      // 100 gives +20, which is clamped to 0 so the FAB never moves down.
      final int transY = (dependency.getHeight() - windowInsetBottom - bottomMargin);
      child.setTranslationY(Math.min(0, dependency.getTranslationY() - transY));
      return true;
    }
    return super.onDependentViewChanged(parent, child, dependency);
  }

  @Override
  public void onDependentViewRemoved(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
    if (dependency instanceof Snackbar.SnackbarLayout) {
      child.setTranslationY(0);
    }
    super.onDependentViewRemoved(parent, child, dependency);
  }

  public void setBottomMargin(int bottomMargin) {
    this.bottomMargin = bottomMargin;
  }

  public void setWindowInsetBottom(int windowInsetBottom) {
    this.windowInsetBottom = windowInsetBottom;
  }
}
