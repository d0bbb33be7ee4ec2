/*
 * Holds the header of an offer group: id, image URL, title, subtitle and code, all set once by the
 * constructor and read through getters.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.model.offer;

public class OfferHeader {
    private String id;
    private String imageUrl;
    private String title;
    private String subtitle;
    private String code;

    public OfferHeader(String id, String imageUrl, String title, String subtitle, String code) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.title = title;
        this.subtitle = subtitle;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getId() {
        return id;
    }

    // The delivery texts as ProductListMapper fills the header: the from-and-to, the from and the
    // delivery-time templates.
    public String getOnSaleDateRangeText() {
        // Each delivery-text getter reads a field that another getter shares: the range text is
        // the imageUrl field, the from text is title, and the delivery-time text is code. Whatever
        // the constructor received in those slots serves both getters.
        return imageUrl;
    }

    public String getOnSaleDateFromText() {
        return title;
    }

    public String getDeliveryTimeText() {
        return code;
    }
}
