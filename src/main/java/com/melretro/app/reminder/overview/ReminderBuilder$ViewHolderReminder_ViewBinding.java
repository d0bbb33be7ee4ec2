/*
 * Finds the six views of a reminder row holder by id and stores each in the matching holder field,
 * then nulls them all on unbind. Lookups throw if a required id is missing or, for typed fields,
 * if the view has the wrong class. unbind works only once because it clears the target reference
 * first.
 */
package com.melretro.app.reminder.overview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.lorbevik.business.android.aldi_at.R;

public class ReminderBuilder$ViewHolderReminder_ViewBinding implements Unbinder {
  private ReminderBuilder.ViewHolderReminder target;

  public ReminderBuilder$ViewHolderReminder_ViewBinding(ReminderBuilder.ViewHolderReminder target, View source) {
    this.target = target;

    target.btnMore = Utils.findRequiredView(source, R.id.D4_to_details, "field 'btnMore'");
    target.toDetailsAnchor = Utils.findRequiredView(source, R.id.to_details_anchor, "field 'toDetailsAnchor'");
    target.toDetailsContainer = Utils.findRequiredViewAsType(source, R.id.to_details_container, "field 'toDetailsContainer'", LinearLayout.class);
    target.txtReminderDate = Utils.findRequiredViewAsType(source, R.id.txt_reminder_date, "field 'txtReminderDate'", TextView.class);
    target.txtReminderType = Utils.findRequiredViewAsType(source, R.id.txt_reminder_type, "field 'txtReminderType'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ReminderBuilder.ViewHolderReminder target = this.target;
    // The target is nulled just below, so a repeated unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnMore = null;
    target.toDetailsAnchor = null;
    target.toDetailsContainer = null;
    target.txtReminderDate = null;
    target.txtReminderType = null;
    target.txtTitle = null;
  }
}
