/*
 * Fills ReminderActivity's five bound view fields from the source view by id and nulls them again
 * in unbind; every lookup is required, and the three fields with a specific type are also
 * type-checked.
 */
package com.melretro.app.reminder;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melretro.app.utils.tabs.SlidingTabLayout;

import de.lorbevik.business.android.aldi_at.R;

public class ReminderActivity_ViewBinding implements Unbinder {
  private ReminderActivity target;

  public ReminderActivity_ViewBinding(ReminderActivity target, View source) {
    this.target = target;
    // Direct assignment works because the target fields are package-private in this same package.
    target.content = Utils.findRequiredViewAsType(source, R.id.reminder_content, "field 'content'", FrameLayout.class);
    target.shadow = Utils.findRequiredView(source, R.id.shadow, "field 'shadow'");
    target.tabIndicator = Utils.findRequiredViewAsType(source, R.id.tabindicator, "field 'tabIndicator'", SlidingTabLayout.class);
    target.toolbarShadow = Utils.findRequiredView(source, R.id.toolbar_shadow, "field 'toolbarShadow'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", androidx.m.a.b_2.class);
  }

  @Override
  public void unbind() {
    ReminderActivity target = this.target;
    // Because target is nulled before the fields, a second unbind throws IllegalStateException
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.shadow = null;
    target.tabIndicator = null;
    target.toolbarShadow = null;
    target.viewPager = null;
  }
}
