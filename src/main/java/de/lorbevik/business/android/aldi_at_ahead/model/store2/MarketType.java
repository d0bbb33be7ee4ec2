package de.lorbevik.business.android.aldi_at_ahead.model.store2;

/**
 * A product's summary row: its first tag, "from" price flag, id, unit label, description, promo
 * text, stock flag and price.
 */
public class MarketType {
    private final String tag;
    private final boolean fromPrice;
    private final String id;
    private final String unitLabel;
    private final String description;
    private final String promo;
    private final boolean inStock;
    private final double price;

    public MarketType(String tag, boolean fromPrice, String id, String unitLabel, String description, String promo,
                      boolean inStock, double price) {
        this.tag = tag;
        this.fromPrice = fromPrice;
        this.id = id;
        this.unitLabel = unitLabel;
        this.description = description;
        this.promo = promo;
        this.inStock = inStock;
        this.price = price;
    }

    public String getDescription() {
        return description;
    }
}
