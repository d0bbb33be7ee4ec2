/*
 * Static Data Binding adapters that restyle and fill views for additional services from a plain
 * enabled flag, a list of entries, a product name or badge text. Each adapter reads its colors and
 * strings from the view's own context or resources, so no state is shared between calls. Disabled
 * elements use a common disabled grey, except prices, which use their own disabled blue.
 */
package de.lorbevik.business.android.aldi_at_ahead.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.BindingAdapter;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Market;
import de.lorbevik.business.android.aldi_at_ahead.utils.CollectionUtils;

import java.util.List;

/**
 * This class contains binding adapters related to the additional service UIs.
 */
public class AdditionalServiceBindings {

    /**
     * Only static adapters are used, so the class is never instantiated.
     */
    private AdditionalServiceBindings() {
        //private constructor
    }

    /**
     * Called by Data Binding whenever the bound enabled flag changes on an ImageView that uses
     * this attribute.
     */
    @BindingAdapter("additionalServiceInfoIconColor")
    public static void bindAdditionalServiceInfoIconColor(ImageView infoIcon, boolean enabled) {
        // The icon's enabled state is set as well as its tint, so state-dependent behaviour on the
        // view follows the same flag as the color.
        infoIcon.setEnabled(enabled);
        // A null theme is passed, so the plain resource color is used: darkGrey when enabled,
        // disabled_grey otherwise.
        int labelColor = ResourcesCompat.getColor(infoIcon.getResources(),
            enabled ? R.color.darkGrey : R.color.disabled_grey, null);
        infoIcon.setColorFilter(labelColor);
    }

    /**
     * The name text uses midGrey when enabled, one shade away from the icon's darkGrey.
     */
    @BindingAdapter("additionalServiceNameColor")
    public static void bindAdditionalServiceNameColor(TextView additionalServiceName, boolean enabled) {
        int labelColor = ContextCompat.getColor(additionalServiceName.getContext(),
            enabled ? R.color.midGrey : R.color.disabled_grey);
        additionalServiceName.setTextColor(labelColor);
    }

    /**
     * Prices keep a blue hue even when disabled by switching from midBlue to disabled_midBlue
     * rather than to grey.
     */
    @BindingAdapter("additionalServicePriceColor")
    public static void bindAdditionalServicePriceColor(TextView additionalServicePrice, boolean enabled) {
        int labelColor = ContextCompat.getColor(additionalServicePrice.getContext(),
            enabled ? R.color.midBlue : R.color.disabled_midBlue);
        additionalServicePrice.setTextColor(labelColor);
    }

    @BindingAdapter("additionalServices")
    public static void bindAdditionalServices(TextView textView, List<Market> orderAdditionalServices) {
        // With at least one entry the view shows the joined names; otherwise it is GONE, so it
        // takes no layout space, and its old text is left as it was.
        if (CollectionUtils.isNotEmpty(orderAdditionalServices)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(TextFormatter.buildNameList(orderAdditionalServices));
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("comingSoonProduct")
    public static void bindComingSoonProduct(TextView textView, String productName) {
        // An empty name returns early, so the view keeps whatever text it already had instead of a
        // label with an empty placeholder.
        if (TextFormatter.isEmpty(productName)) {
            return;
        }
        // The product name fills the placeholder of the coming-soon label.
        String text = textView.getContext().getString(R.string.productdetail_comingsoon_label, productName);
        textView.setText(text);
    }

    /**
     * Shows badge only if text is not empty. Otherwise the badge keeps its space when there are top badges.
     */
    @BindingAdapter({"topBadgeVisibility", "hasTopBadges"})
    public static void bindTopBadgeVisibility(@NonNull View view, String text, boolean hasTopBadges) {
        // Example: empty text with hasTopBadges true gives INVISIBLE, while the same text with
        // hasTopBadges false gives GONE; any non-empty text gives VISIBLE either way.
        int alternativeVisibility = hasTopBadges ? View.INVISIBLE : View.GONE;
        int visibility = TextFormatter.isNotEmpty(text) ? View.VISIBLE : alternativeVisibility;
        view.setVisibility(visibility);
    }

}
