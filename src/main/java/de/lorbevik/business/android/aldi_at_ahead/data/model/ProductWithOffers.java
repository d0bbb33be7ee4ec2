/*
 * Extends ProductInfo with a subtitle, a product id and a list of ProductPage offers. The offers
 * list is the only state that can change after construction, through setOffers; the constructor
 * fixes everything else.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductPage;

import java.util.List;

public class ProductWithOffers extends ProductInfo {

    private String subtitle;
    private String id;
    @NonNull
    private List<ProductPage> offers;

    /**
     * The name, badge, attributes, options and footer go to ProductInfo; only subtitle, id and
     * offers are kept here.
     */
    public ProductWithOffers(@NonNull String name, @NonNull String subtitle, @NonNull ProductModel badge, @NonNull List<ProductAttribute> attributes, @NonNull List<ProductOption> options, @NonNull String footer, @NonNull List<ProductPage> offers, String productID) {
        super(name, badge, attributes, options, footer);
        this.offers = offers;
        this.subtitle = subtitle;
        this.id = productID;
    }

    public String getId() {
        return id;
    }

    public String getSubtitle() {
        return subtitle;
    }

    @NonNull
    public List<ProductPage> getOffers() {
        return offers;
    }

    public void setOffers(@NonNull List<ProductPage> offers) {
        this.offers = offers;
    }
}
