/*
 * Acts as an RxJava mapping step: the config and list are fixed at construction, and each emitted
 * page is passed with them to ItemListMerger.updateBanner and then sent on as the same object.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.combiners;

import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductPage;

import java.util.List;

/**
 * Updates the emitted {@link ProductPage} from the given state and list and returns it.
 */
public final class BannerUpdater implements io.reactivex.functions.Function {

    public final AppConfig bannerData;

    public final List filters;

    public BannerUpdater(AppConfig bannerData, List filters) {
        this.bannerData = bannerData;
        this.filters = filters;
    }

    @Override
    public final Object apply(Object o) throws Exception {
        // A value that is not a ProductPage throws ClassCastException here, which RxJava delivers
        // downstream as an error.
        ProductPage item = (ProductPage) o;
            ItemListMerger.updateBanner(bannerData, filters, item);

        return item;
    }


}
