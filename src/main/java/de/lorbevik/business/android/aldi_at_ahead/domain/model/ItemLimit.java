package de.lorbevik.business.android.aldi_at_ahead.domain.model;

/**
 * How many products may be saved: the count from which the user is warned, and the most allowed.
 */
public class ItemLimit {

    private final int threshold;

    private final int limit;

    public ItemLimit(int threshold, int limit) {
        this.threshold = threshold;
        this.limit = limit;
    }

    public int getThreshold() {
        return threshold;
    }

    public int getLimit() {
        return limit;
    }
}
