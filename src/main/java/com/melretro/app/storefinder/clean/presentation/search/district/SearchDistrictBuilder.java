/*
 * Creates and fills list rows for district entries, forwarding a tap on a row to the district
 * click listener. createViewHolder inflates the row layout, and the holder binds its name view.
 * bindViewHolder casts the holder and data to district types, sets the name and installs a click
 * handler that captures that district. notifyClick reads the listener field at tap time, so the
 * listener can be set after binding; until one is set, taps are ignored.
 */
package com.melretro.app.storefinder.clean.presentation.search.district;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melretro.app.storefinder.clean.presentation.search.ItemBinder;
import com.melretro.app.storefinder.clean.presentation.search.ItemViewHolder;
import com.melretro.app.storefinder.clean.presentation.search.model.SearchItem;
import com.melretro.app.storefinder.clean.presentation.search.district.model.DistrictItem;

import de.lorbevik.business.android.aldi_at.R;

public class SearchDistrictBuilder implements ItemBinder {

    private DistrictAdapter.DistrictClickListener clickListener;

    private void notifyClick(DistrictItem district, View view) {
        if (clickListener == null) {
            return;
        }

        clickListener.onDistrictClicked(district);
    }

    @Override
    public ItemViewHolder createViewHolder(ViewGroup parent) {
        View layout = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.storefinder_search_item, parent, false);

        return new ViewHolder(layout);
    }

    @Override
    public void bindViewHolder(ItemViewHolder item, SearchItem data, int position) {
        // Both casts throw ClassCastException if a non-district item or a holder from another
        // binder reaches this method.
        ViewHolder viewHolder = (ViewHolder) item;
        DistrictItem district = (DistrictItem) data;

        viewHolder.txtDistrictName.setText(district.getName());
        // Reset on every bind, so a recycled row reports the district it currently shows.
        viewHolder.clickableView.setOnClickListener(view -> notifyClick(district, view));
    }

    void setClickListener(DistrictAdapter.DistrictClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Holds the name view of a district item
     */
    static class ViewHolder extends ItemViewHolder {

        @SuppressWarnings("WeakerAccess")
        @BindView(R.id.txt_name)
        TextView txtDistrictName;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
