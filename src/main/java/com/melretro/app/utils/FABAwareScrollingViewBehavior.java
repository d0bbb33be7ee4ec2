/*
 * Scrolling view behavior that keeps the app bar handling it inherits and also depends on sibling
 * floating action buttons. It reacts to vertical nested scrolls: after the parent handles a
 * scroll, handleNestedScroll calls one method on each FloatingActionButton it finds for downward
 * scrolls and a different one for upward scrolls.
 */
package com.melretro.app.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * ScrollingViewBehavior which also reacts on FloatingActionButtons when nested scrolling happens
 */

class FABAwareScrollingViewBehavior extends AppBarLayout.ScrollingViewBehavior {

  public FABAwareScrollingViewBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
    // parent call handles views of type AppBarLayout
    return super.layoutDependsOn(parent, child, dependency) || dependency instanceof FloatingActionButton;
  }

  @Override
  public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed,
      int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
    super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    handleNestedScroll(coordinatorLayout, child, dyConsumed);
  }

  @Override
  public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild,
      View target, int axes) {
    // A scroll whose axes equal SCROLL_AXIS_VERTICAL is always accepted, so FAB handling runs even
    // where the parent behavior would decline; other axes fall back to the parent.
    return axes == ViewCompat.SCROLL_AXIS_VERTICAL || super.onStartNestedScroll(coordinatorLayout, child,
        directTargetChild, target, axes);
  }

  static void handleNestedScroll(CoordinatorLayout coordinatorLayout, View child, int dyConsumed) {
    // dyConsumed is the distance the target actually scrolled: positive when the content moves
    // down the list, negative when it moves up, and zero changes nothing.
    if (dyConsumed > 0) {
      // user scrolled down
      for (View view : coordinatorLayout.c(child)) {
        if (view instanceof FloatingActionButton) {
          ((FloatingActionButton) view).c();
        }
      }
    } else if (dyConsumed < 0) {
      // user scrolled up
      for (View view : coordinatorLayout.c(child)) {
        if (view instanceof FloatingActionButton) {
          ((FloatingActionButton) view).b();
        }
      }
    }
  }

}
