/*
 * Holds one offer entry for display: id, name, price, unit, brand, size and image URL, all as
 * strings set once by the constructor and read through getters.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.model.offer;

public class OfferItem {
    private String id;
    private String name;
    /**
     * price is a String here, not a number like ProductDetail's double, and nothing in this class
     * parses it.
     */
    private String price;
    private String unit;
    private String brand;
    private String size;
    private String imageUrl;

    public OfferItem(String id, String name, String shortDetails, String price, String unit, String brand, String size, String imageUrl) {
        this.id = id;
        this.name = name;
        this.price = price;
        this.unit = unit;
        this.brand = brand;
        this.size = size;
        this.imageUrl = imageUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUnit() {
        return unit;
    }

    public String getBrand() {
        return brand;
    }

    public String getName() {
        return name;
    }

    public String getSize() {
        return size;
    }
}
