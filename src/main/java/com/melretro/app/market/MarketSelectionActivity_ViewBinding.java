/*
 * Looks up the loading view, the market list and the root container by id and assigns them to the
 * activity's fields. Each lookup fails with an exception naming the field when the view is
 * missing, or for the typed lookups when it has the wrong class. unbind nulls all three fields so
 * the activity no longer refers to them, and a second call throws.
 */
package com.melretro.app.market;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.lorbevik.business.android.aldi_at.R;

public class MarketSelectionActivity_ViewBinding implements Unbinder {
    private MarketSelectionActivity target;

    public MarketSelectionActivity_ViewBinding(MarketSelectionActivity target, View source) {
        this.target = target;

        // A plain View lookup, so only presence is checked here and not the class.
        target.loadingView = Utils.findRequiredView(source, R.id.loading, "field 'loadingView'");
        target.marketList = Utils.findRequiredViewAsType(source, R.id.market_list, "field 'marketList'", RecyclerView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_market_selection, "field 'rootView'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        MarketSelectionActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.loadingView = null;
        target.marketList = null;
        target.rootView = null;
    }
}
