/*
 * Builds and binds the list row where a user enters an email address to unsubscribe from
 * reminders. createViewHolder inflates the row and binds its views, and bindViewHolder resets the
 * row and wires two clicks. A tap on the row forwards to the listener's hideKeyboard. A tap on the
 * button hides the soft keyboard and validates the typed text. Only when EmailValidator accepts
 * the text is it passed to the listener's unsubscribe. The listener is supplied later through
 * setListener and may be null, in which case those listener calls are skipped.
 */
package com.melretro.app.reminder.overview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melretro.app.utils.EmailValidator;
import com.melretro.app.utils.KeyboardUtils;

import de.lorbevik.business.android.aldi_at.R;

class EmailUnsubscribeBuilder implements ItemBuilder {

  /**
   * Told when a typed address fails validation. If it is null, a failure produces no report at
   * all.
   */
  private final EmailErrorListener errorListener;
  /**
   * Receives row actions. It stays null until setListener is called, and each use checks for null.
   */
  private ReminderAdapter.ReminderItemListener listener;

  EmailUnsubscribeBuilder(EmailErrorListener errorListener) {
    this.errorListener = errorListener;
  }

  @Override
  public ReminderAdapter.ItemViewHolder createViewHolder(ViewGroup parent) {
    View itemView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.reminder_email_unsubscribe_item, parent, false);
    return new ViewHolderUnsubscribe(itemView);
  }

  void setListener(ReminderAdapter.ReminderItemListener listener) {
    this.listener = listener;
  }

  @Override
  public void bindViewHolder(ReminderAdapter.ItemViewHolder viewHolder, ListItem listItem,
      int position) {
    ViewHolderUnsubscribe holder = (ViewHolderUnsubscribe) viewHolder;

    holder.itemView.setOnClickListener(this::hideKeyboard);
    holder.txtSectionHeader.setText(R.string.REMINDER_UNSUBSCRIBE_FROM_MAIL_TITLE);
    // Holders are reused, so an error left on the field from an earlier binding is cleared here.
    holder.txtEmail.setError(null);
    // The lambda captures this holder, so the click validates the text of the row it was bound to.
    holder.btnUnsubscribe.setOnClickListener(view -> onUnsubscribeClick(holder, view));
  }

  private void hideKeyboard(View v) {
    if (listener != null) {
      listener.hideKeyboard();
    }
  }

  private void onUnsubscribeClick(ViewHolderUnsubscribe holder, View v) {
    Context context = holder.itemView.getContext();
    // Hiding the keyboard this way needs an Activity. If the row's context is any other Context,
    // this step is skipped and validation still runs.
    if (context instanceof Activity) {
      KeyboardUtils.hideKeyboard((Activity) context, holder.txtEmail);
    }

    // validateEmail reads the field again on its own; the address handed to the listener is this
    // earlier read.
    String email = holder.txtEmail.getText().toString();
    boolean isValid = validateEmail(holder.txtEmail);
    if (isValid ) {
      if (listener != null) {
        listener.unsubscribe(email);
      }
    }
  }


  /**
   * Returns true only when EmailValidator accepts the text. On failure it reports through
   * errorListener instead of setting an error on the field; the setError(null) call only clears an
   * earlier error first.
   */
  private boolean validateEmail(EditText editText) {
    String email = editText.getText().toString();
    editText.setError(null);
    if (!EmailValidator.isValid(email)) {
      if (errorListener != null) {
        errorListener.onValidateEmailError();
      }
      return false;
    }
    return true;
  }

  static class ViewHolderUnsubscribe extends ReminderAdapter.ItemViewHolder {

    @BindView(R.id.txt_section_header)
    TextView txtSectionHeader;
    @BindView(R.id.D4_email_address)
    EditText txtEmail;
    @BindView(R.id.D4_unsubscribe)
    View btnUnsubscribe;

    ViewHolderUnsubscribe(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

}
