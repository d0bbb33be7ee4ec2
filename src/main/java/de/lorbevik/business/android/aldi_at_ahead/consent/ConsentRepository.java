package de.lorbevik.business.android.aldi_at_ahead.consent;

import androidx.annotation.NonNull;

import d.b.c0.a_2;
import d.b.c0.f_2;
import d.b.c0.n;

import de.lorbevik.business.android.aldi_at_ahead.checkout.CheckoutState;
import de.lorbevik.business.android.aldi_at_ahead.checkout.EntryList;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductSelection;
import de.lorbevik.business.android.aldi_at_ahead.model.ProductSearchRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.StoreDetails;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductListItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductSection;
import de.lorbevik.business.android.aldi_at_ahead.data.model.SelectedVariant;
import de.lorbevik.business.android.aldi_at_ahead.model.cart.CartProductEntry;

import java.util.List;
import java.util.Map;

/**
 * The interactor of the product list page: product pages, basket quantities, saved state,
 * selection limits and the page's promotion texts.
 */
public interface ConsentRepository extends ConsentManager {

    void clearCache();

    Long getTimestamp();

    String getSessionId();

    Long getLastUpdated();

    void fetchOffers(@NonNull CartProductEntry product, @NonNull f_2<SelectedVariant> onSuccess,
                     @NonNull f_2<Throwable> onError, @NonNull a_2 onFinally);

    void syncSettings(@NonNull String barcode, @NonNull String replaceAll, boolean value,
                      @NonNull a_2 onSuccess, @NonNull f_2<Throwable> onError, @NonNull a_2 onFinally);

    void loadSettings(@NonNull f_2<CheckoutState> onSuccess, @NonNull f_2<Throwable> onError);

    void fetchProfile(ProductSection productSection, @NonNull f_2<ProductSection> onSuccess,
                      @NonNull f_2<Throwable> onError);

    <T> void requestWithConfig(@NonNull f_2<T> onSuccess, @NonNull f_2<Throwable> onError,
                               @NonNull n<Map<String, String>, T> function);

    void loadPreferences(@NonNull ProductSearchRequest productSearchRequest, @NonNull f_2<StoreDetails> onSuccess,
                         @NonNull f_2<Throwable> onError);

    void refreshState(@NonNull f_2<CheckoutState> onSuccess, @NonNull f_2<Throwable> onError);

    void submitRecord(@NonNull ProductSelection productSelection, @NonNull a_2 onSuccess,
                      @NonNull f_2<Throwable> onError);

    void loadSegments(@NonNull f_2<EntryList> onSuccess, @NonNull f_2<Throwable> onError);

    void loadItems(@NonNull f_2<List<ProductListItem>> onSuccess, @NonNull f_2<Throwable> onError);

    <T> void queryWithMapper(@NonNull f_2<T> onSuccess, @NonNull f_2<Throwable> onError,
                             @NonNull n<CheckoutState, T> function);
}
