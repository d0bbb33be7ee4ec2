/*
 * Fills a bound container with one icon for each store feature. bindView must run first, because
 * it sets both the container and the context that applyFeatures needs. applyFeatures rebuilds the
 * icons and reports whether the store has any features at all.
 */
package com.melretro.app.storefinder.clean.presentation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melretro.app.storefinder.clean.presentation.model.store.StoreModel;
import com.melretro.app.storefinder.clean.presentation.filter.model.StoreFeature;
import com.melretro.app.storefinder.clean.presentation.filter.model.StoreFeatureComparator;

import de.lorbevik.business.android.aldi_at.R;

import java.util.Collections;
import java.util.List;

public class StoreFeaturesController {
    @BindView(R.id.container_store_features)
    ViewGroup featureContainer;
    private Context context;

    private void populateFeatures(StoreModel store) {
        featureContainer.removeAllViews();

        List<StoreFeature> features = store.getFeatures();
        if (features == null) {
            return;
        }
        Collections.sort(features, new StoreFeatureComparator(context));

        LayoutInflater inflater = LayoutInflater.from(context);

        for (StoreFeature feature : features) {
            // Every feature gets an icon here, unlike the filtered legend rows. The root of the
            // inflated layout must be an ImageView, or the cast fails.
            ImageView icon = (ImageView) inflater.inflate(R.layout.store_features_icon, featureContainer, false);
            icon.setImageResource(feature.getIconRes());
            // Each icon takes the feature's own view id, so it can be found later by that id.
            icon.setId(feature.getViewId());
            featureContainer.addView(icon);
        }
    }

    public void bindView(View root) {
        ButterKnife.bind(this, root);
        context = root.getContext();
    }

    public boolean applyFeatures(StoreModel store) {
        populateFeatures(store);
        List<StoreFeature> features = store.getFeatures();
        return features != null && !features.isEmpty();
    }
}
