/*
 * Holds the shopping list as SelectableLabel rows that can be checked, edited and removed inline.
 * Mutators change the list in place and notify RecyclerView. The ShoppingListActions owner hears
 * when the list becomes empty (onClearRequested), when a check state changes (onListChanged), and
 * when a row is tapped for editing or for the accessibility actions. getItems and setItems share
 * the list object by reference, so the owner saves exactly what the adapter shows.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.shoppinglist;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.CheckBoxBinding;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ViewClickBinder;
import de.lorbevik.business.android.aldi_at_ahead.dialog.AccessibilityUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ViewAnimations;
import de.lorbevik.business.android.aldi_at_ahead.basket.SelectableLabel;
import de.lorbevik.business.android.aldi_at_ahead.utils.CollectionUtils;
import b.g.a.b.a_2;

import java.util.ArrayList;
import java.util.List;

public class ShoppingListAdapter extends RecyclerView.Adapter<ShoppingListAdapter.ShoppingListViewHolder> {

  private List<SelectableLabel> items = new ArrayList<>();
  private final ShoppingListActions actions;

  public ShoppingListAdapter(ShoppingListActions actions) {
    this.actions = actions;
  }

  public void addItem(SelectableLabel item) {
    // New entries go to the top, so every existing position shifts down by one.
    this.items.add(0, item);
    notifyItemInserted(0);
    notifyDataSetChanged();
  }

  public void clearItems() {
    items.clear();
    // The owner is told before redrawing; removeItem and removeCheckedItems use the same hook when
    // they leave the list empty.
    actions.onClearRequested();
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return this.items.size();
  }

  public void updateItem(int pos, SelectableLabel item) {
    this.items.set(pos, item);
    notifyItemChanged(pos);
  }

  public List<SelectableLabel> getItems() {
    return items;
  }

  public boolean hasCheckedItems() {
    for (SelectableLabel item : items) {
      if (item.isSelected()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void onBindViewHolder(@NonNull ShoppingListViewHolder holder, int position) {
    holder.bind(items.get(position));
  }

  @NonNull
  @Override
  public ShoppingListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    Context contextThemeWrapper = new ContextThemeWrapper(parent.getContext(), R.style.AppTheme);
    LayoutInflater inflater = LayoutInflater.from(parent.getContext()).cloneInContext(contextThemeWrapper);
    CheckBoxBinding viewBinding =
            DataBindingUtil.inflate(inflater, R.layout.view_my_shopping_list_item, parent, false);
    return new ShoppingListViewHolder(viewBinding);
  }

  public void removeItem(int index) {
    items.remove(index);
    // When the last row goes, the owner hears onClearRequested and the whole list is redrawn;
    // otherwise only the removed row animates out.
    if (CollectionUtils.isEmpty(items)) {
      actions.onClearRequested();
      notifyDataSetChanged();
    } else {
      notifyItemRemoved(index);
    }
  }

  public void removeCheckedItems() {
    // Checked items are gathered first and removed afterwards with removeAll, so the list is never
    // modified while it is being walked.
    List<SelectableLabel> checkedItems = new ArrayList<>();
    for (int i = 0; i < items.size(); i++) {
      SelectableLabel item = items.get(i);
      if (item.isSelected()) {
        checkedItems.add(item);
      }
    }
    if (CollectionUtils.isNotEmpty(checkedItems))
      items.removeAll(checkedItems);
    if (CollectionUtils.isEmpty(items)) {
      actions.onClearRequested();
    }
    notifyDataSetChanged();
  }

  public void setItems(List<SelectableLabel> newItems) {
    this.items = newItems;
    notifyDataSetChanged();
  }

  public void toggleItem(int index) {
    items.get(index).toggleSelected();
    notifyItemChanged(index);
  }

  public interface ShoppingListActions {
    void onItemRemoved(int position);

    void onItemEdited(int position, SelectableLabel item);

    void onListChanged();

    void onClearRequested();
  }

  public class ShoppingListViewHolder extends RecyclerView.ViewHolder {

    private final CheckBoxBinding binding;

    /**
     * The holder is an inner class, so its listeners read the adapter's items and actions
     * directly. They are attached once here, not in bind, and look up the current adapter position
     * when an event fires.
     */
    ShoppingListViewHolder(CheckBoxBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      bindListeners(actions);
    }

    /**
     * isbold receives the item's selected state from bind, so a checked row announces the checked
     * label before its text. The row click listener is set again on every bind.
     */
    private void bindDescription(String description, boolean isbold) {
      Context context = binding.getRoot().getContext();
      StringBuilder builder = new StringBuilder();
      if (isbold) {
        builder.append(context.getString(R.string.accessibility_checked_label));
      }
      builder.append(description);
      binding.getRoot().setContentDescription(builder.toString());
      AccessibilityUtils.setAccessibilityActionLabel(binding.getRoot(), context.getString(R.string.accessibility_dialogopenactions_label));
      binding.getRoot().setOnClickListener(v -> onRowClick(context, v));
    }

    private void bindListeners(ShoppingListActions actions) {
      // Tapping the text reports an edit only while the holder is still bound to a position.
      ViewClickBinder.setOnClickAction(binding.text, () -> {
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
          actions.onItemEdited(position, items.get(position));
        }
      });

      binding.checkBox.setOnClickListener(this::onActionClick);
      binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> applyChecked(isChecked));
      // Submitting empty or whitespace-only text removes the row; returning false leaves the
      // default editor action handling in place.
      binding.text.setOnEditorActionListener((v, actionId, event) -> {
        if (v.getText().toString().trim().isEmpty()) {
          removeItem(getAdapterPosition());
        }
        return false;
      });
    }

    private void handleRowClick(Context context, View view) {
      // Row taps do something only with accessibility on; onItemRemoved makes the owner ask the
      // presenter for that row's actions dialog.
      if (AccessibilityUtils.isAccessibilityEnabled(context)) {
        actions.onItemRemoved(getAdapterPosition());
      }
    }

    private void applyChecked(boolean isChecked) {
      // A holder that has not been bound yet has no label, so only the view styling changes then.
      if (binding.getLabel() != null) {
        binding.getLabel().setSelected(isChecked);
      }

      // A checked row becomes read-only, with no cursor, no focus and struck-through mid-grey
      // text; unchecking restores editing and dark grey.
      binding.text.setClickable(!isChecked);
      binding.text.setCursorVisible(!isChecked);
      binding.text.setFocusable(!isChecked);
      binding.text.setFocusableInTouchMode(!isChecked);
      // The strike-through bit is OR-ed in or masked out, so the text's other paint flags stay as
      // they are.
      binding.text.setPaintFlags(isChecked
              ? binding.text.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG
              : binding.text.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
      binding.text.setTextColor(ContextCompat.getColor(itemView.getContext(), isChecked ? R.color.midGrey : R.color.darkGrey));

      // Every check change makes the owner save the whole list.
      actions.onListChanged();
    }

    public void bind(SelectableLabel item) {
      binding.setLabel(item);
      bindDescription(item.getLabel(), item.isSelected());
      // Applies the pending binding expressions now, so the row shows the new label immediately.
      binding.executePendingBindings();
    }

    private void onRowClick(Context context, View view) {
      a_2.g(view);
      try {
        handleRowClick(context, view);
      } finally {
        a_2.h();
      }
    }

    private void onActionClick(View view) {
      a_2.g(view);
      try {
        ViewAnimations.animateScaleInWithFade(view);
      } finally {
        a_2.h();
      }
    }

  }
}
