/*
 * Item binder for the search result list. It inflates a storefinder_search_item row for each view
 * holder, fills the row's name from a ResultItem, and forwards row clicks to whatever listener
 * setListener last stored. The caller must pass only ResultItem models and holders that this
 * binder created, because both are cast without checks.
 */
package com.melretro.app.storefinder.clean.presentation.search.result;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melretro.app.storefinder.clean.presentation.search.ItemBinder;
import com.melretro.app.storefinder.clean.presentation.search.ItemViewHolder;
import com.melretro.app.storefinder.clean.presentation.search.model.SearchItem;
import com.melretro.app.storefinder.clean.presentation.search.result.model.ResultItem;

import de.lorbevik.business.android.aldi_at.R;

public class SearchBuilder implements ItemBinder {

  private SearchResultAdapter.ResultClickListener listener;

  @Override
  public ItemViewHolder onCreateViewHolder(ViewGroup parent) {
    Context context = parent.getContext();
    final View inflate = LayoutInflater.from(context).inflate(R.layout.storefinder_search_item, parent, false);
    return new ViewHolder(inflate);
  }

  @Override
  public void onBindViewHolder(ItemViewHolder itemViewHolder, SearchItem item, int i) {
    final ResultItem resultItem = (ResultItem) item;
    ViewHolder holder = (ViewHolder) itemViewHolder;
    holder.txtName.setText(resultItem.getName());
    // The click listener is replaced on every bind, so a recycled row reports the item it
    // currently shows.
    holder.itemView.setOnClickListener(v -> onItemClick(resultItem, v));
  }

  private void onItemClick(ResultItem item, View v) {
    // Clicks are ignored before setListener is called, or after it was given null.
    if (listener != null) {
      listener.onResultClick(item);
    }
  }

  void setListener(SearchResultAdapter.ResultClickListener listener) {
    this.listener = listener;
  }

  static class ViewHolder extends ItemViewHolder {

    @BindView(R.id.txt_name)
    TextView txtName;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

}
