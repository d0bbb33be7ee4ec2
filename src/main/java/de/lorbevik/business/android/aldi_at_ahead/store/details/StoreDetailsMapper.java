/*
 * Converts a StoreEntity into StoreDetails. Week-day and special-day opening lists go through
 * their injected mappers, feature entries are reduced to their keys, and the stock info comes from
 * StockDataMapper. Missing optional parts become empty lists, zero coordinates, empty strings or
 * Boolean.FALSE. The mapped stock status decides two things: an "InStock" feature placed first
 * when the store is on sale, and the showStock flag.
 */
package de.lorbevik.business.android.aldi_at_ahead.store.details;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.data.model.KeyEntity;
import de.lorbevik.business.android.aldi_at_ahead.data.model.OpeningHoursEntity;
import de.lorbevik.business.android.aldi_at_ahead.data.model.StoreEntity;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.PropositionDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.SpecialDayOpeningDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.StockDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.StockInfo;
import de.lorbevik.business.android.aldi_at_ahead.model.store.StoreDetails;
import de.lorbevik.business.android.aldi_at_ahead.utils.CollectionUtils;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Builds StoreDetails from a StoreEntity. Each result is first written into the fields above and
 * then passed to the constructor, so these fields hold the values from the latest map call.
 */
public class StoreDetailsMapper extends DataMapper<StoreEntity, StoreDetails> {

    /**
     * Staging values for the StoreDetails arguments. map resets all of them except showStock at
     * its start, and it assigns showStock on every call.
     */
    double latitude = 0.0;
    double longitude = 0.0;
    boolean showStock = false;
    String closingDate = "";
    String address = "";
    String phone = "";
    String isocode = "";

    @NonNull
    private PropositionDataMapper weekDayOpeningDataMapper;
    @NonNull
    private SpecialDayOpeningDataMapper specialDayOpeningDataMapper;
    private StockDataMapper stockDataMapper;

    @Inject
    public StoreDetailsMapper(@NonNull PropositionDataMapper weekDayOpeningDataMapper, @NonNull SpecialDayOpeningDataMapper specialDayOpeningDataMapper, StockDataMapper stockDataMapper) {
        this.weekDayOpeningDataMapper = weekDayOpeningDataMapper;
        this.specialDayOpeningDataMapper = specialDayOpeningDataMapper;
        this.stockDataMapper = stockDataMapper;
    }

    // Puts "InStock" first; an empty list is replaced by a new one.
    private List<String> prependInStock(List<String> features) {
        // A non-empty list gets "InStock" inserted at index 0. The empty case builds a new list
        // because the Collections.emptyList() default in map cannot be added to.
        if (features.size() > 0) {
            features.add(0, "InStock");
        } else {
            features = new ArrayList<>();
            features.add("InStock");
        }
        return features;
    }

    @NonNull
    @Override
    public StoreDetails map(@NonNull StoreEntity storeEntity) {
        // These defaults remain when the opening hours or their lists are missing or empty.
        List weekDays = Collections.emptyList();
        List specialDays = Collections.emptyList();
        // Reset on every call, so a store without a closing date, position, country or address gets
        // the defaults and not the values from an earlier store.
        closingDate = "";
        latitude = longitude = 0.0;
        isocode = address = phone = "";
        OpeningHoursEntity openingHoursEntity = storeEntity.getOpeningHours();
        if (openingHoursEntity != null && CollectionUtils.isNotEmpty(openingHoursEntity.getWeekDayOpeningList())) {
            weekDays = Stream.of(openingHoursEntity.getWeekDayOpeningList())
                    .map(weekDayOpeningDataMapper::map)
                    .toList();
        }
        if (openingHoursEntity != null && CollectionUtils.isNotEmpty(openingHoursEntity.getSpecialDayList())) {
            specialDays = Stream.of(openingHoursEntity.getSpecialDayList())
                    .map(specialDayOpeningDataMapper::map)
                    .toList();
        }
        // Without a geo point, both coordinates stay 0.0.
        if (storeEntity.getGeoPoint() != null) {
            longitude = storeEntity.getGeoPoint().getLongitude();
            latitude = storeEntity.getGeoPoint().getLatitude();
        }
        if (storeEntity.getAddress() != null && storeEntity.getAddress().getCountry() != null) {
            // getIsocode may still return null here, which is why the constructor call wraps
            // isocode in firstNonNull again.
            isocode = storeEntity.getAddress().getCountry().getIsocode();
        }
        if (storeEntity.getClosingDate() != null) {
            closingDate = storeEntity.getClosingDate();
        }
        // Passed to StoreDetails unchanged and may be null.
        String storeType = storeEntity.getStoreType();

        if (storeEntity.getAddress() != null) {
            address = ObjectUtils.firstNonNull(storeEntity.getAddress().getFormattedAddress(), "");
            phone = ObjectUtils.firstNonNull(storeEntity.getAddress().getPhone(), "");
        }
        List<String> features = Collections.emptyList();

        if (storeEntity.getFeatures() != null && CollectionUtils.isNotEmpty(storeEntity.getFeatures().getEntry())) {
            features = Stream.of(storeEntity.getFeatures().getEntry())
                    .map(KeyEntity::getKey)
                    .toList();
        }
        // The stock info is mapped on every call, even when the store has no stock data of its
        // own.
        StockInfo storeStockInfo = stockDataMapper.map(storeEntity.getStoreStockInfo());
        // For example, features ["Parking"] with status ON_SALE become ["InStock", "Parking"].
        if (storeStockInfo.getStatus() != null && storeStockInfo.getStatus().equals(StockInfo.StockStatus.ON_SALE)) {
            features = prependInStock(features);
        }
        // Any known status, such as ON_SALE, shows stock. A null or UNKNOWN status hides it.
        if (storeStockInfo.getStatus() != null && storeStockInfo.getStatus() != StockInfo.StockStatus.UNKNOWN) {
            showStock = true;
        } else {
            showStock = false;
        }
        // The arguments are positional. The two closing-message flags fall back to FALSE, and the
        // blocking reason is passed as is.
        return new StoreDetails(storeEntity.getTimestamp(),
                ObjectUtils.firstNonNull(storeEntity.getId(), ""),
                ObjectUtils.firstNonNull(storeEntity.getDisplayName(), ""),
                address,
                ObjectUtils.firstNonNull(storeEntity.getFormattedDistance(), ""),
                weekDays,
                latitude,
                longitude,
                phone,
                features,
                specialDays,
                ObjectUtils.firstNonNull(isocode, ""),
                closingDate,
                ObjectUtils.firstNonNull(storeEntity.isDisplayAfterClosingMessage(), Boolean.FALSE),
                ObjectUtils.firstNonNull(storeEntity.isDisplayBeforeClosingMessage(), Boolean.FALSE),
                storeType,
                storeEntity.getBlockingReason(),
                storeStockInfo,
                showStock,
                ObjectUtils.firstNonNull(storeEntity.getName(), ""));
    }

}
