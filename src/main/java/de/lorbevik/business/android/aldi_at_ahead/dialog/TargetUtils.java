/*
 * Asks Adobe Target for one offer per product and feeds each answer back to that product's info.
 * Every reference gets a TargetRequest named after the product, with "defaultContent1" as its
 * default content. Its callback maps the answer to a BaseEntry and calls onStatusChanged with the
 * reference's quantity. All requests go to Target.c together. The returned Single carries whatever
 * the shared slot holds when that call returns.
 */
package de.lorbevik.business.android.aldi_at_ahead.dialog;

import com.annimon.stream.Stream;

import com.adobe.marketing.mobile.AdobeCallbackWithError;
import com.adobe.marketing.mobile.AdobeError;
import com.adobe.marketing.mobile.Target;
import com.adobe.marketing.mobile.TargetRequest;
import com.google.gson.Gson;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.preiskick.mapper.TileDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.content.tile.TileContent;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.BaseEntry;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.ProductReference;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

public class TargetUtils {

    private TargetUtils() {}

    public static Single<BaseEntry> fetchTargetOffers(
            List<ProductReference> productList, TileDataMapper tileDataMapper
    ) {
        // A one-element array lets the anonymous callbacks reassign the shared result, which a
        // captured local variable could not be. Each callback overwrites it, so it holds the value
        // from whichever ran last.
        final BaseEntry[] responseTemp = {new BaseEntry()};
        List<TargetRequest> requestList = new ArrayList<>();
        Stream.of(productList).forEach(reference -> {
            TargetRequest targetRequest = new TargetRequest(
                    reference.getName(),
                    null,
                    "defaultContent1",
                    new AdobeCallbackWithError<String>() {
                        @Override
                        public void fail(AdobeError adobeError) {
                            // On error the product receives a fresh empty BaseEntry.
                            Timber.e(adobeError.getErrorName());
                            reference.getProductInfo()
                                    .onStatusChanged(new BaseEntry(), reference.getQuantity());
                        }

                        @Override
                        public void call(String targetResponse) {
                            // The default content comes back when Target has no offer, and maps to
                            // the entry built from an empty TileContent; the comparison ignores
                            // case.
                            if (targetResponse.equalsIgnoreCase("defaultContent1")) {
                                responseTemp[0] = tileDataMapper.map(new TileContent());
                                reference.getProductInfo()
                                        .onStatusChanged(responseTemp[0], reference.getQuantity());
                            } else {
                                try {
                                    // Any other answer is parsed as TileContent JSON; a malformed
                                    // body throws into the catch below.
                                    TileContent tileContent =
                                            new Gson().fromJson(targetResponse, TileContent.class);
                                    responseTemp[0] = tileDataMapper.map(tileContent);
                                    reference.getProductInfo()
                                            .onStatusChanged(responseTemp[0], reference.getQuantity());
                                } catch (Exception e) {
                                    // On a parse failure the product receives an empty entry, and
                                    // the slot is cleared.
                                    responseTemp[0] = null;
                                    Timber.e(e.getMessage());
                                    reference.getProductInfo()
                                            .onStatusChanged(new BaseEntry(), reference.getQuantity());
                                }
                            }
                        }
                    }
            );
            requestList.add(targetRequest);
        });
        Target.c(requestList, null);
        // Single.just takes the slot's value now, so an update a callback makes after this point
        // reaches the product only through onStatusChanged.
        return Single.just(responseTemp[0]);
    }

}
