/*
 * Adds product list page operations to ConsentManager. Four methods answer at once; the other
 * eleven report through RxJava callbacks, a success Consumer or Action plus a Consumer<Throwable>
 * for errors, and fetchOffers and syncSettings also take an onFinally Action. The two generic
 * methods take a caller's Function that turns a Map<String, String> or an AppConfig into T, which
 * is then handed to onSuccess.
 */
package de.lorbevik.business.android.aldi_at_ahead.consent;

import androidx.annotation.NonNull;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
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

    /**
     * The result is a boxed Long, so null is a possible value and unboxing it into a long would
     * throw a NullPointerException.
     */
    Long getTimestamp();

    String getSessionId();

    Long getLastUpdated();

    void fetchOffers(@NonNull CartProductEntry product, @NonNull Consumer<SelectedVariant> onSuccess,
                     @NonNull Consumer<Throwable> onError, @NonNull Action onFinally);

    void syncSettings(@NonNull String barcode, @NonNull String replaceAll, boolean value,
                      @NonNull Action onSuccess, @NonNull Consumer<Throwable> onError, @NonNull Action onFinally);

    /**
     * Same signature as refreshState: both hand an AppConfig to onSuccess or a Throwable to
     * onError.
     */
    void loadSettings(@NonNull Consumer<AppConfig> onSuccess, @NonNull Consumer<Throwable> onError);

    /**
     * The section goes in and a ProductSection comes out through onSuccess, not as a return value.
     */
    void fetchProfile(ProductSection productSection, @NonNull Consumer<ProductSection> onSuccess,
                      @NonNull Consumer<Throwable> onError);

    <T> void requestWithConfig(@NonNull Consumer<T> onSuccess, @NonNull Consumer<Throwable> onError,
                               @NonNull Function<Map<String, String>, T> function);

    void loadPreferences(@NonNull ProductSearchRequest productSearchRequest, @NonNull Consumer<StoreDetails> onSuccess,
                         @NonNull Consumer<Throwable> onError);

    void refreshState(@NonNull Consumer<AppConfig> onSuccess, @NonNull Consumer<Throwable> onError);

    /**
     * onSuccess is an Action, so success carries no value, only the fact that the call finished.
     */
    void submitRecord(@NonNull ProductSelection productSelection, @NonNull Action onSuccess,
                      @NonNull Consumer<Throwable> onError);

    void loadSegments(@NonNull Consumer<EntryList> onSuccess, @NonNull Consumer<Throwable> onError);

    void loadItems(@NonNull Consumer<List<ProductListItem>> onSuccess, @NonNull Consumer<Throwable> onError);

    <T> void queryWithMapper(@NonNull Consumer<T> onSuccess, @NonNull Consumer<Throwable> onError,
                             @NonNull Function<AppConfig, T> function);
}
