/*
 * Builds the TitleItem for a basket section. The description comes from the item whose time window
 * spans the current time, or from the section id if no item matches. The section title is turned
 * into an https URL, and an optional suffix is appended to the description.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapping.extended;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.data.model.checkout.basket.ProductComparison;
import de.lorbevik.business.android.aldi_at_ahead.data.model.checkout.basket.Section;
import de.lorbevik.business.android.aldi_at_ahead.content.card.TitleItem;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import org.threeten.bp.LocalTime;

import javax.inject.Inject;

public class LinkBuilder {

    @Inject
    public LinkBuilder() {
    }

    public TitleItem buildLink(@NonNull Section section, @NonNull String suffix) {
        // first entry whose time window contains the current moment
        ProductComparison product = Stream.of(section.getItems())
                .filter(item -> {
                    // The clock is read again for each item, and both comparisons are strict, so
                    // an item whose window starts or ends exactly now does not match.
                    LocalTime now = LocalTime.now();
                    return item.getLeftProduct().isBefore(now) && item.getRightProduct().isAfter(now);
                })
                .findFirst()
                .orElse(null);

        String description = product == null ? section.getId() : product.getLabel();
        String url = section.getTitle();

        if (TextFormatter.isNotEmpty(url) && !url.startsWith("http")) {
            url = "https://" + url;
        }

        if (TextFormatter.isNotEmpty(suffix)) {
            description += ",\t" + suffix + ".";
        }

        return new TitleItem(description, url, ObjectUtils.firstNonNull(section.isCollapsed(), false));
    }
}
