/*
 * Looks up the three views of an unsubscribe row holder by id and stores them in the holder's
 * fields, then nulls those fields again on unbind. The constructor must run before the holder's
 * fields are read. unbind works only once: it clears the stored target first, so a second call
 * throws IllegalStateException.
 */
package com.melretro.app.reminder.overview;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.lorbevik.business.android.aldi_at.R;

public class EmailUnsubscribeBuilder$ViewHolderUnsubscribe_ViewBinding implements Unbinder {
  private EmailUnsubscribeBuilder.ViewHolderUnsubscribe target;

  public EmailUnsubscribeBuilder$ViewHolderUnsubscribe_ViewBinding(EmailUnsubscribeBuilder.ViewHolderUnsubscribe target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the source view. The typed lookups
    // also throw if the view found is not an EditText or TextView.
    target.btnUnsubscribe = Utils.findRequiredView(source, R.id.D4_unsubscribe, "field 'btnUnsubscribe'");
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.D4_email_address, "field 'txtEmail'", EditText.class);
    target.txtSectionHeader = Utils.findRequiredViewAsType(source, R.id.txt_section_header, "field 'txtSectionHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    EmailUnsubscribeBuilder.ViewHolderUnsubscribe target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnUnsubscribe = null;
    target.txtEmail = null;
    target.txtSectionHeader = null;
  }
}
