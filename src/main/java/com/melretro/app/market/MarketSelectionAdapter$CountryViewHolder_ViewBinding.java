/*
 * Assigns the icon, name and selection indicator views of one market row to its view holder's
 * fields. Each lookup fails with an exception naming the field when the view is missing or is not
 * of the requested class. The selection indicator is bound as an ImageView, so it must be one in
 * the row layout. unbind clears the three fields, and calling it a second time throws
 * IllegalStateException.
 */
package com.melretro.app.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.lorbevik.business.android.aldi_at.R;

public class MarketSelectionAdapter$CountryViewHolder_ViewBinding implements Unbinder {
    private MarketSelectionAdapter.CountryViewHolder target;

    public MarketSelectionAdapter$CountryViewHolder_ViewBinding(MarketSelectionAdapter.CountryViewHolder target, View source) {
        this.target = target;

        target.marketIcon = Utils.findRequiredViewAsType(source, R.id.img_market_icon, "field 'marketIcon'", ImageView.class);
        target.marketName = Utils.findRequiredViewAsType(source, R.id.txt_market_name, "field 'marketName'", TextView.class);
        target.marketRadio = Utils.findRequiredViewAsType(source, R.id.btn_market_selected, "field 'marketRadio'", ImageView.class);
    }

    @Override
    public void unbind() {
        MarketSelectionAdapter.CountryViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.marketIcon = null;
        target.marketName = null;
        target.marketRadio = null;
    }
}
