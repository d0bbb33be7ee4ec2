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

    // As SortMapper fills it from the price: the formatted price as id, the first was-price as tag,
    // the unit price ("1 kg = € 1,98") as promo, the unit as unit label.
    public String getFormattedPrice() { return id; }
    public String getOldPrice() { return tag != null ? tag : ""; }
    public String getUnitPrice() { return promo; }
    public String getMeasurementUnit() { return unitLabel != null ? unitLabel : ""; }
    public double getPrice() { return price; }
    public boolean isFromPrice() { return fromPrice; }
    // The price carries no age restriction, category path, EANs or offer flags.
    public String getAgeRestrictionLabel() { return ""; }
    public String getCategoryFull() { return ""; }
    public String getEans() { return ""; }
    public boolean isOfferItem() { return false; }
    public boolean isBetPerusal() { return false; }
}
