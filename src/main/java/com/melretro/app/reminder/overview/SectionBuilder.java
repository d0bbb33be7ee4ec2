/*
 * Builds and binds section-header rows. createViewHolder inflates the header layout.
 * bindViewHolder sets the title from the SectionItem and makes a tap on the row ask the listener
 * to hide the keyboard.
 */
package com.melretro.app.reminder.overview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.lorbevik.business.android.aldi_at.R;

class SectionBuilder implements ItemBuilder {

  /**
   * Supplied through setListener after construction. While it is null, taps on headers do nothing.
   */
  private ReminderAdapter.ReminderItemListener listener;

  @Override
  public ReminderAdapter.ItemViewHolder createViewHolder(ViewGroup parent) {
    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.section_header_item, parent, false);
    return new ViewHolderSection(itemView);
  }

  void setListener(ReminderAdapter.ReminderItemListener listener) {
    this.listener = listener;
  }

  @Override
  public void bindViewHolder(ReminderAdapter.ItemViewHolder viewHolder, ListItem listItem,
      int position) {
    // Both casts assume the adapter passes only SectionItem entries, and only holders made by
    // createViewHolder, to this builder.
    SectionItem item = (SectionItem) listItem;
    ViewHolderSection holder = (ViewHolderSection) viewHolder;
    holder.title.setText(item.getTitle());

    holder.itemView.setOnClickListener(this::hideKeyboard);
  }


  private void hideKeyboard(View v) {
    if (listener != null) {
      listener.hideKeyboard();
    }
  }


  static class ViewHolderSection extends ReminderAdapter.ItemViewHolder {

    @BindView(R.id.txt_section_header)
    TextView title;

    ViewHolderSection(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

}
