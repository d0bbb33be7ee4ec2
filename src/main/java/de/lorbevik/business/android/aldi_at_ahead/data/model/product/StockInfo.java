/*
 * Stock state for a product: a quantity, an optional message and an optional status from the
 * nested enum, whose fromCode maps letter codes to constants.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.product;

import androidx.annotation.Nullable;

public class StockInfo {

    /**
     * Quantity 0, an empty message and a null status, so getStatus returns null for this instance,
     * not UNKNOWN.
     */
    public static final StockInfo EMPTY = new StockInfo(0, null, "", null);

    private int quantity;
    @Nullable private String  message;
    @Nullable private StockStatus  status;

    public StockInfo(int quantity, @Nullable String state, @Nullable String message,
                     @Nullable StockStatus status) {
        this.quantity = quantity;
        this.message  = message;
        this.status   = status;
    }

    public int getQuantity() {
        return quantity;
    }

    @Nullable
    public String getMessage() {
        return message;
    }

    @Nullable
    public StockStatus getStatus() {
        return status;
    }

    public enum StockStatus {
        ON_SALE("A"),
        OUT_OF_STOCK("H"),
        LOW_IN_STOCK("B"),
        UNKNOWN("X");

        private String code;

        StockStatus(String code) {
            this.code = code;
        }

        /**
         * Scans values() in order and returns the first constant whose code equals the argument. A
         * null, unmatched or differently cased code falls through to UNKNOWN; for example,
         * fromCode("B") gives LOW_IN_STOCK and fromCode("b") gives UNKNOWN.
         */
        public static StockStatus fromCode(String code) {
            for (StockStatus status : StockStatus.values()) {
                if (status.code.equals(code)) {
                    return status;
                }
            }
            return UNKNOWN;
        }
    }
}
