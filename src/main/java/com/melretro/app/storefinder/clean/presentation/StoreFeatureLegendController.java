/*
 * Builds a legend of feature icons and descriptions for one store inside a bound LinearLayout.
 * bind attaches the view field and captures the context. renderLegend then uses that context to
 * sort the store's features, filter them through shouldShowItem and inflate one row for each
 * feature it keeps. The container is shown only when at least one row was added, and is hidden
 * otherwise.
 */
package com.melretro.app.storefinder.clean.presentation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melretro.app.storefinder.clean.presentation.model.store.StoreModel;
import com.melretro.app.storefinder.clean.presentation.filter.model.StoreFeature;
import com.melretro.app.storefinder.clean.presentation.filter.model.StoreFeatureComparator;

import de.lorbevik.business.android.aldi_at.R;

import java.util.Collections;
import java.util.List;

public class StoreFeatureLegendController {
    @BindView(R.id.legend)
    LinearLayout legendContainer;
    private Context context;

    private void renderLegend(StoreModel store) {
        // Clearing first stops rows from piling up when bind is called again on the same layout.
        legendContainer.removeAllViews();

        List<StoreFeature> features = store.getFeatures();
        if (features == null) {
            legendContainer.setVisibility(View.GONE);
            return;
        }
        // Sorts the list returned by getFeatures in place, not a copy of it.
        Collections.sort(features, new StoreFeatureComparator(context));

        LayoutInflater inflater = LayoutInflater.from(context);

        boolean atLeastOneItemDisplayed = false;
        for (StoreFeature feature : features) {
            if (shouldShowItem(store, feature)) {
                atLeastOneItemDisplayed = true;
                View v = inflater.inflate(R.layout.store_filter_legend_item, legendContainer, false);
                ImageView icon = v.findViewById(R.id.img_icon);
                icon.setImageResource(feature.getLegendIconRes());

                TextView description = v.findViewById(R.id.txt_description);
                description.setText(feature.getDescriptionRes());

                legendContainer.addView(v);
            }
        }

        if (atLeastOneItemDisplayed) {
            legendContainer.setVisibility(View.VISIBLE);
        } else {
            legendContainer.setVisibility(View.GONE);
        }
    }

    /**
     * All four checks must pass. A zero visibility flag id is rejected before getBoolean runs,
     * because getBoolean would otherwise be asked for resource 0 and throw. For example, the store
     * has a feature and its flag id is non-zero, but that boolean resource is false: the feature
     * is skipped and gets no legend row.
     */
    private boolean shouldShowItem(StoreModel store, StoreFeature feature) {
        return store.hasFeature(feature) &&
                feature.getVisibilityFlagRes() != 0 &&
                context.getResources().getBoolean(feature.getVisibilityFlagRes()) &&
                feature.getDescriptionRes() != 0;
    }

    public void bind(View root, StoreModel store) {
        ButterKnife.bind(this, root);
        context = root.getContext();
        renderLegend(store);
    }
}
