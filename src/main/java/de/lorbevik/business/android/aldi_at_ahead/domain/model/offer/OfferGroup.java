/*
 * Groups one OfferHeader with its list of OfferItem entries; both are held as passed in and read
 * through getters, and there are no setters.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.model.offer;

import java.util.List;

public class OfferGroup {
    private OfferHeader header;
    private List<OfferItem> items;

    public OfferGroup(OfferHeader header, List<OfferItem> items, Long number) {
        this.header = header;
        this.items = items;
    }

    public OfferHeader getHeader() {
        return header;
    }

    public List<OfferItem> getItems() {
        return items;
    }
}
