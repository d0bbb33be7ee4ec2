/*
 * Loads product summaries, keeps only those named in the fragment's id string, and sends them to
 * the view; it also forwards non-blank links to the view. fetchItems stores the ids before
 * starting the load, so filterItems, run in the success callback, reads the ids from the latest
 * call.
 */
package de.lorbevik.business.android.aldi_at_ahead.deliveryreturns2;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.presentation.SearchPresenter;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.ui.model.summary.ProductSummary;
import de.lorbevik.business.android.aldi_at_ahead.mapper.ItemListMapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import com.annimon.stream.Stream;
import timber.log.Timber;

public class DeliveryReturnsPresenter extends BasePresenter<DeliveryReturnsView, SearchPresenter> {

    @NonNull
    private final ItemListMapper dataSource;
    private String productIds;

    @Inject
    public DeliveryReturnsPresenter(@NonNull DeliveryReturnsView deliveryReturnsView, @NonNull SearchPresenter searchPresenter, @NonNull ItemListMapper dataSource) {
        super(deliveryReturnsView, searchPresenter);
        this.dataSource = dataSource;
    }

    // Keeps, in the order of the ";"-separated product ids, the first item matching each id.
    private List<ProductSummary> filterItems(List<ProductSummary> items) {
        // For example, ids "a1;B2" with items whose EANs are "b2" and "A1" give [A1 item, b2
        // item]. Ids with no match are skipped, and a repeated id adds its item twice.
        String[] ids = productIds.split(";");
        List<String> idList = Arrays.asList(ids);
        List<ProductSummary> retList = new ArrayList<>();
        for (String s : idList) {
            ProductSummary item = Stream.of(items).filter(i -> s.equalsIgnoreCase(i.getEan())).findFirst().orElse(null);
            if (item != null) {
                retList.add(item);
            }
        }
        return retList;
    }

    private void onItemsLoaded(List<ProductSummary> items) {
        // An empty load never calls showItems, so the list keeps whatever it showed before.
        if (!items.isEmpty()) {
            runOnView(deliveryReturnsView -> deliveryReturnsView.showItems(filterItems(items)));
        }
    }

    private void onLoadError(Throwable throwable) {
        Timber.e(throwable.getMessage());
    }


    public void fetchItems(String productIds) {
        this.productIds = productIds;
        repository.fetchRecords(this::onItemsLoaded, this::onLoadError, dataSource::map);
    }

    public void handleItemClick(String link) {
        // Null, empty or whitespace-only links are dropped without reaching the view.
        if (link != null && link.trim().length() != 0) {
            runOnView(deliveryReturnsView -> deliveryReturnsView.showToast(link));
        }
    }
}
