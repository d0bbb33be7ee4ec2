/*
 * Supplies a RecyclerView with TextPair rows. setItems replaces the backing list and rebinds
 * everything, getItemCount reports the list size, onCreateViewHolder inflates a themed
 * data-binding row, and onBindViewHolder hands the item at each position to its holder. The list
 * starts empty, so no rows appear until setItems is called.
 */
package de.lorbevik.business.android.aldi_at_ahead.debug.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ActionHeaderBinding;
import de.lorbevik.business.android.aldi_at_ahead.basket.TextPair;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the Adapter class for DebugItem.
 */
public class DebugItemAdapter extends RecyclerView.Adapter<DebugItemViewHolder> {

	/**
	 * Replaced by reference in setItems, so the adapter always reads the list object the caller
	 * last passed.
	 */
	@NonNull
	private List<TextPair> items = new ArrayList<>();

	@Override
	public void onBindViewHolder(@NonNull DebugItemViewHolder holder, int position) {
		holder.bind(items.get(position));
	}

	@NonNull
	@Override
	public DebugItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// Wraps the parent context in AppTheme so rows inflate with that theme whatever the host
		// screen uses.
		ContextThemeWrapper context = new ContextThemeWrapper(parent.getContext(), R.style.AppTheme);
		LayoutInflater baseInflater = LayoutInflater.from(parent.getContext());
		LayoutInflater inflater = baseInflater.cloneInContext(context);
		// attachToRoot is false because RecyclerView attaches the row view itself.
		ActionHeaderBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_debug_item, parent, false);
		return new DebugItemViewHolder(binding);
	}

	/**
	 * Sets the items to be shown in the debug menu.
	 *
	 * @param items that will be shown in a view
	 */
	public void setItems(@NonNull List<TextPair> items) {
		this.items = items;
		// Rebinds every row, since no per-item diff is computed.
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return items.size();
	}
}
