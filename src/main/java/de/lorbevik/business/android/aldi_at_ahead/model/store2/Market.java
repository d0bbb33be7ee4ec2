/*
 * A selectable market for data-binding views: it keeps a code, name, type and url, plus two
 * observable flags, available and selected, whose setters notify bound views. Equality and hashing
 * use code alone, so a market stays findable in a set or map after its flags change.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.store2;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.Objects;

public class Market extends BaseObservable {

    @NonNull
    private String code;
    @NonNull
    private String name;
    @NonNull
    private MarketType type;
    @NonNull
    private String url;
    private boolean selected;
    private boolean available;

    public Market(@NonNull String code, @NonNull String name, @NonNull MarketType type, boolean enabled, boolean selected,
                  @NonNull String url) {
        this.code = code;
        this.name = name;
        this.type = type;
        this.url = url;
        this.selected = selected;
        // A new market starts available only when enabled; setAvailable changes that later.
        available = enabled;
    }

    @NonNull
    public String getCode() {
        return code;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public MarketType getType() {
        return type;
    }

    @NonNull
    public String getUrl() {
        return url;
    }

    @Bindable
    public boolean isAvailable() {
        return available;
    }

    /**
     * Notifies even when the value is unchanged, since no comparison is made first.
     */
    public void setAvailable(boolean available) {
        this.available = available;
        // generated data-binding id of the "available" property
        notifyPropertyChanged(33);
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // generated data-binding id of the "selected" property
        notifyPropertyChanged(93);
    }

    /**
     * Uses an exact class comparison, so a subclass instance never equals a Market.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Market.class != o.getClass()) return false;
        Market market = (Market) o;
        return Objects.equals(code, market.code);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code);
    }

    /**
     * Delegates to the market type, so every market of one type shares the same description.
     */
    public String getDescription() {
        return type.getDescription();
    }
}
