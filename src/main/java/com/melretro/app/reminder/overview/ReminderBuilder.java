/*
 * Builds and binds reminder rows, each with its own popup menu. bindViewHolder fills the title,
 * type text and date text from the Reminder and wires two clicks. A tap on the whole row opens
 * product details through the listener. A tap on the details container opens a popup anchored to
 * toDetailsAnchor, and choosing an item calls a listener method for that row's reminder. The
 * latest popup is kept so dismissPopup can close it from outside.
 */
package com.melretro.app.reminder.overview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melretro.app.utils.PopupMenuHelper;
import com.melretro.app.utils.PopupMenus.PopupMenuListener;
import com.melretro.app.utils.ViewLifecycle;

import de.lorbevik.business.android.aldi_at.R;

class ReminderBuilder implements ItemBuilder, ViewLifecycle {

  /**
   * Serves both as the popup's host and as the Context for the reminder's type and date texts.
   */
  private final Activity activity;
  private ReminderAdapter.ReminderItemListener listener;
  /**
   * Holds only what the latest PopupMenuHelper.show call returned. Each new popup overwrites it,
   * so dismissPopup can reach only the most recent one.
   */
  private androidx.appcompat.view.menu.n popupMenu;

  ReminderBuilder(Activity activity) {
    this.activity = activity;
  }

  @Override
  public ReminderAdapter.ItemViewHolder createViewHolder(ViewGroup parent) {
    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.reminder_item, parent, false);
    return new ViewHolderReminder(itemView);
  }

  void setListener(ReminderAdapter.ReminderItemListener listener) {
    this.listener = listener;
  }

  @Override
  public void bindViewHolder(ReminderAdapter.ItemViewHolder viewHolder, ListItem listItem,
      int position) {
    // Both casts assume the adapter routes only Reminder items, and only holders made by
    // createViewHolder, to this builder. Anything else throws ClassCastException.
    Reminder reminder = (Reminder) listItem;
    ReminderBuilder.ViewHolderReminder holder = (ViewHolderReminder) viewHolder;

    holder.txtTitle.setText(reminder.getProduct().getTitle());
    holder.txtReminderType.setText(reminder.getTypeText(activity));
    holder.txtReminderDate.setText(reminder.getDateText(activity));

    // Both lambdas capture this bind's reminder. Rebinding the holder for another position
    // replaces them, because setOnClickListener keeps only one listener.
    holder.toDetailsContainer.setOnClickListener(v -> onDetailsClick(holder, reminder, v));
    holder.itemView.setOnClickListener(v -> onItemClick(reminder, v));
  }


  private void onDetailsClick(ViewHolderReminder holder, Reminder reminder, View view) {
    showPopupMenu(holder, reminder);
  }

  private void showPopupMenu(ViewHolderReminder holder, Reminder reminder) {
    popupMenu = PopupMenuHelper.show(activity, R.menu.popup_reminder, holder.toDetailsAnchor, new PopupMenuListener() {
      @Override
      public boolean onMenuItemClick(androidx.appcompat.view.menu.h popupMenu, MenuItem item) {
        // With no listener the click is still reported as handled, and no action runs.
        if (listener == null) {
          return true;
        }
        switch (item.getItemId()) {
          case R.id.menu_item_edit:
            listener.retryDelete(reminder);
            break;

          case R.id.menu_item_delete:
            listener.deleteReminder(reminder);
            break;
            
          // Any item id other than the two cases above opens product details.
          default:
            listener.showProductDetails(reminder);
            break;
        }
        return true;
      }
    });
  }

  @Override
  public void dismissPopup() {
    // Null until a popup has been shown at least once.
    if (popupMenu != null) {
      PopupMenuHelper.dismiss(popupMenu);
    }
  }
  

  private void onItemClick(Reminder reminder, View view) {
    if (listener != null) {
      listener.showProductDetails(reminder);
    }
  }

  @Override
  public void onDetach() {

  }

  static class ViewHolderReminder extends ReminderAdapter.ItemViewHolder {

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_reminder_type)
    TextView txtReminderType;
    @BindView(R.id.txt_reminder_date)
    TextView txtReminderDate;
    @BindView(R.id.D4_to_details)
    View btnMore;
    @BindView(R.id.to_details_anchor)
    View toDetailsAnchor;
    @BindView(R.id.to_details_container)
    LinearLayout toDetailsContainer;

    ViewHolderReminder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

}
