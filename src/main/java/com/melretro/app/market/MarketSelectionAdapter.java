/*
 * Renders one row per market and tracks which market code is selected. Both the default and the
 * selected code start as the code MarketProvider holds at construction. Clicking an internal
 * market writes its code back to the provider and refreshes the old and new rows, while an
 * external market is only handed to the listener. Every click is tracked. Codes are compared as
 * strings resolved from each market's code resource, and hasSelectionChanged compares the current
 * selection with the starting code.
 */
package com.melretro.app.market;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melretro.app.AppInjector;
import com.melretro.app.BottomSpacer;
import com.melretro.app.tracking.Tracker;

import de.lorbevik.business.android.aldi_at.R;

import java.util.Collections;
import java.util.List;

public class MarketSelectionAdapter extends RecyclerView.Adapter<MarketSelectionAdapter.CountryViewHolder> {

    private final Context context;

    private final ExternalMarketListener listener;
    private final String defaultMarketCode;

    private String selectedMarketCode;

    private List<Market> markets;
    private final BottomSpacer decorator;

    MarketProvider store;

    Tracker tracker;

    interface ExternalMarketListener {
        void onExternalMarketSelected(Market market);
    }

    MarketSelectionAdapter(AppCompatActivity context, ExternalMarketListener listener, BottomSpacer decorator) {
        // Keeps the application context rather than the activity for resolving strings.
        this(context.getApplicationContext(), listener, decorator);
    }

    MarketSelectionAdapter(Context context, ExternalMarketListener listener, BottomSpacer decorator) {
        // Has to run first, because store is read two lines below.
        AppInjector.getComponent().inject(this);
        this.context = context;
        // Starts empty, so getItemCount is 0 until setMarkets supplies data.
        this.markets = Collections.emptyList();
        this.defaultMarketCode = this.store.getMarketCode();
        this.selectedMarketCode = this.defaultMarketCode;
        this.listener = listener;
        this.decorator = decorator;
    }

    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.market_selection_country_item, parent, false);
        return new CountryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CountryViewHolder holder, int position) {
        bindMarket(holder, markets.get(position));
        // Only the last row gets the bottom spacing; with 5 markets, position 4 passes true and
        // positions 0 to 3 pass false.
        decorator.applySpacing(position == getItemCount()-1, holder.itemView, true);
    }

    @Override
    public void onViewRecycled(CountryViewHolder holder) {
        // Removes the spacing so a recycled holder that was the last row does not carry it to
        // another position.
        decorator.removeSpacing(holder.itemView);
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return markets == null ? 0 : markets.size();
    }

    private void bindMarket(CountryViewHolder holder, Market market) {
        String name = getStringRes(market.getNameRes());
        String code = getStringRes(market.getCodeRes());
        int iconId = market.getIconRes();
        holder.marketName.setText(name);
        holder.marketIcon.setImageResource(iconId);

        // The indicator is selected only when this row's resolved code matches the current
        // selection exactly.
        if (code.equals(selectedMarketCode)) {
            holder.marketRadio.setSelected(true);
        } else {
            holder.marketRadio.setSelected(false);
        }
        View.OnClickListener clickListener = v -> onMarketClicked(market, v);
        holder.itemView.setOnClickListener(clickListener);
        // The same listener goes on both the row and the indicator, so tapping either one selects
        // the market.
        holder.marketRadio.setOnClickListener(clickListener);
        holder.marketRadio.setVisibility(View.VISIBLE);
    }

    private void onMarketClicked(Market market, View view) {
        onMarketSelected(market);
    }

    private void onMarketSelected(Market market) {
        final String code = getStringRes(market.getCodeRes());
        // Both branches track the code; only internal markets change the selection here.
        if (market.isExternal()) {
            trackSelection(code);
            if (listener != null) {
                listener.onExternalMarketSelected(market);
            }
        } else {
            trackSelection(code);
            selectMarket(market);
        }
    }

    private void trackSelection(String code) {
        tracker.trackEvent(
            getStringRes(R.string.tracking_category_choose_country),
            getStringRes(R.string.tracking_action_select_country),
            code
        );
    }

    private String getStringRes(int id) {
        if (context == null) {
            // With no context every code resolves to "", so no row can match a real selected code.
            return "";
        }
        return context.getString(id);
    }

    void setMarkets(List<Market> markets) {
        this.markets = markets;
        notifyDataSetChanged();
    }

    int indexOfMarket(String countryCode) {
        // A linear scan over the list that returns the first row whose resolved code equals
        // countryCode, or -1 when none does.
        for (int i = 0; i < markets.size(); i++) {
            if (TextUtils.equals(countryCode, getStringRes(markets.get(i).getCodeRes()))) {
                return i;
            }
        }
        return -1;
    }

    protected void selectMarket(Market newMarket) {
        if (newMarket == null) {
            return;
        }
        String newMarketCode = getStringRes(newMarket.getCodeRes());
        // Persists the new code before the rows are refreshed.
        store.setMarketCode(newMarketCode);
        // The old row's index is found from selectedMarketCode before it is overwritten; for
        // example, moving from the row at index 0 to the one at index 2 refreshes 0 and then 2.
        // Selecting the already selected market refreshes that row twice.
        notifyItemChanged(indexOfMarket(selectedMarketCode));
        notifyItemChanged(indexOfMarket(newMarketCode));
        selectedMarketCode = newMarketCode;
    }

    boolean hasSelectionChanged() {
        // Compares with the code read at construction, so choosing another market and then the
        // original again reports no change.
        return !defaultMarketCode.equals(selectedMarketCode);
    }

    static class CountryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_market_icon)
        ImageView marketIcon;
        @BindView(R.id.txt_market_name)
        TextView marketName;
        @BindView(R.id.btn_market_selected)
        ImageView marketRadio;

        CountryViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from the row view as soon as the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
