/*
 * Holds four screen components and a rules config for one basket item, and derives from them
 * whether the item may be increased, decreased or removed. Each of the three permission checks
 * needs the detail component to be displayed and a non-null rules object, then reads a different
 * flag of it. The updating flag is separate state that callers set and read.
 */
package de.lorbevik.business.android.aldi_at_ahead.basket;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.model.config.NewsLetterCheckBoxConfig;
import de.lorbevik.business.android.aldi_at_ahead.config.ScreenComponent;

/**
 * This holds the screen components and the rules that decide which actions are allowed for an item in the basket.
 */
public class BasketItemState {

    @NonNull
    private ScreenComponent basketInfo;

    @NonNull
    private ScreenComponent detailInfo;

    @NonNull
    private ScreenComponent priceInfo;

    @NonNull
    private ScreenComponent stockInfo;

    @NonNull
    private NewsLetterCheckBoxConfig rules;

    /**
     * Plain mutable flag that is false until setUpdating is called; nothing in this class reads
     * it.
     */
    private boolean updating;

    public BasketItemState(@NonNull ScreenComponent basketInfo, @NonNull ScreenComponent detailInfo,
                           @NonNull ScreenComponent priceInfo, @NonNull ScreenComponent stockInfo,
                           @NonNull ScreenComponent availabilityInfo, @NonNull NewsLetterCheckBoxConfig rules) {
        this.basketInfo = basketInfo;
        this.detailInfo = detailInfo;
        this.priceInfo = priceInfo;
        this.stockInfo = stockInfo;
        this.rules = rules;
    }

    @NonNull
    private ScreenComponent getDetailInfo() {
        return detailInfo;
    }

    @NonNull
    public ScreenComponent getStockInfo() {
        return stockInfo;
    }

    @NonNull
    public ScreenComponent getPriceInfo() {
        return priceInfo;
    }

    @NonNull
    public ScreenComponent getBasketInfo() {
        return basketInfo;
    }

    /**
     * True only when the detail component is displayed and the rules' direct-marketing flag is
     * set; false whenever rules is null.
     */
    public boolean isIncreaseAllowed() {
        return getDetailInfo().isDisplay() && rules != null && rules.isCheckDirectMarketing();
    }

    public boolean isDecreaseAllowed() {
        return getDetailInfo().isDisplay() && rules != null && rules.isCheckNewsLetter();
    }

    public boolean isRemoveAllowed() {
        return getDetailInfo().isDisplay() && rules != null && rules.getCheckNewsletterAndDirectMarketing();
    }

    public boolean isUpdating() {
        return updating;
    }

    public void setUpdating(boolean updating) {
        this.updating = updating;
    }
}
