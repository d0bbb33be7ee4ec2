/*
 * Fills ReminderDateViewManager's four TextView fields from the source view by id, each lookup
 * required and checked as TextView, and nulls them in unbind. Writing the fields directly works
 * because they are package-private and this class shares their package.
 */
package com.melretro.app.reminder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.lorbevik.business.android.aldi_at.R;

public class ReminderDateViewManager_ViewBinding implements Unbinder {
  private ReminderDateViewManager target;

  public ReminderDateViewManager_ViewBinding(ReminderDateViewManager target, View source) {
    this.target = target;
    target.captionDate = Utils.findRequiredViewAsType(source, R.id.caption_date, "field 'captionDate'", TextView.class);
    target.captionTime = Utils.findRequiredViewAsType(source, R.id.caption_time, "field 'captionTime'", TextView.class);
    target.txtReminderDays = Utils.findRequiredViewAsType(source, R.id.A4_setDays, "field 'txtReminderDays'", TextView.class);
    target.txtReminderTime = Utils.findRequiredViewAsType(source, R.id.A4_setTime, "field 'txtReminderTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ReminderDateViewManager target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.captionDate = null;
    target.captionTime = null;
    target.txtReminderDays = null;
    target.txtReminderTime = null;
  }
}
