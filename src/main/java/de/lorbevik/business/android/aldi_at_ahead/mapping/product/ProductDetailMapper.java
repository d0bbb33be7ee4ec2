/*
 * Builds the detail view of one store. DateUtils supplies the open state, the first-slot closed
 * flag and the first-slot text from the opening hours. TitleMapper turns those hours into review
 * attributes, and StockStatusMapper maps the status. The method also decides whether the hours
 * list starts expanded, builds a line joined by a bullet, and defaults several absent texts to
 * empty strings.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapping.product;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.model.AddressInfo;
import de.lorbevik.business.android.aldi_at_ahead.model.store.StoreDetails;
import de.lorbevik.business.android.aldi_at_ahead.dialog.DateUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;
import de.lorbevik.business.android.aldi_at_ahead.mapper.StockStatusMapper;
import de.lorbevik.business.android.aldi_at_ahead.review.ReviewAttribute;
import de.lorbevik.business.android.aldi_at_ahead.review.ReviewDetail;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ProductDetailMapper extends Mapper<StoreDetails, ReviewDetail> {

    @NonNull
    private TitleMapper titleMapper;

    @NonNull
    private StockStatusMapper stockStatusMapper;

    @Inject
    public ProductDetailMapper(@NonNull TitleMapper titleMapper, @NonNull StockStatusMapper stockStatusMapper) {
        this.titleMapper = titleMapper;
        this.stockStatusMapper = stockStatusMapper;
    }

    /**
     * Joins the two parts with a space, a bullet and a space when the second part is not empty, so
     * "A" and "B" give "A • B". Otherwise it returns the first part alone.
     */
    private String appendBullet(@NonNull String openingStatus, @NonNull String city) {
        return TextFormatter.isNotEmpty(city) ? (openingStatus + " \u2022 " + city) : openingStatus;
    }

    @Override
    @NonNull
    public ReviewDetail map(@NonNull StoreDetails in) {

        // A null opening-hours list becomes an empty one for the DateUtils calls.
        final List<AddressInfo> openingHours =
                ObjectUtils.firstNonNull(in.getOpeningHours(), Collections.emptyList());

        final boolean isStoreOpen = DateUtils.isCurrentlyOpen(openingHours);

        final boolean isFirstHoursClosed = DateUtils.isFirstSlotClosed(openingHours);

        final String openingHour = DateUtils.getFirstSlotText(openingHours);

        // TitleMapper receives the raw list, not the defaulted one, so a null list reaches mapList
        // unchanged.
        final List<ReviewAttribute> reviewAttributes = titleMapper.mapList(in.getOpeningHours());

        // Expanded when there is no first entry or the first entry is today
        final boolean expandAtTop = reviewAttributes == null
                || reviewAttributes.size() <= 0
                || DateUtils.getCurrentDayName().contains(reviewAttributes.get(0).getName())
                || DateUtils.getCurrentDayName().contentEquals(reviewAttributes.get(0).getName());

        // appendBullet receives the city first and the zip code second, so the line reads like
        // "Linz • 4020". A null phone, website or region becomes an empty string.
        return new ReviewDetail(
            in.getAddress(),
            ObjectUtils.firstNonNull(in.getPhone(), ""),
            appendBullet(in.getCity(), in.getZipCode()),
            isStoreOpen,
            openingHour,
            in.getCity(),
            reviewAttributes,
            ObjectUtils.firstNonNull(in.getWebsite(), ""),
            in.getTags(),
            in.getLatitude(),
            in.getLongitude(),
            in.isSelected(),
            in.getName(),
            in.getServices(),
            in.getZipCode(),
            ObjectUtils.firstNonNull(in.getRegion(), ""),
            in.getEmail(),
            in.hasParking(),
            in.isReservable(),
            in.getTimezone(),
            in.getStoreType(),
            isFirstHoursClosed,
            expandAtTop,
            ObjectUtils.mapOrNull(stockStatusMapper, in.getStatus()),
            in.isClosed(),
            in.getDescription()

        );
    }
}
