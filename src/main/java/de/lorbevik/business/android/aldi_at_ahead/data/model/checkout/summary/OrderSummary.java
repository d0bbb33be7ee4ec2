/*
 * Collects the data for a checkout summary: a primary ArticleEntry, two LinkEntry values for
 * shipping and billing, and a list of BaseEntry lines. The primary entry and both links are set
 * once in the constructor. Only the lines list can be replaced later through setLines.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.checkout.summary;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.ArticleEntry;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.BaseEntry;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.LinkEntry;

import java.util.List;

public class OrderSummary {

    @NonNull
    private ArticleEntry primary;

    @NonNull
    private LinkEntry shipping;

    @NonNull
    private LinkEntry billing;

    @NonNull
    private List<BaseEntry> lines;

    public OrderSummary(@NonNull ArticleEntry primary, @NonNull LinkEntry shipping, @NonNull LinkEntry billing, @NonNull List<BaseEntry> lines) {

        this.primary = primary;
        this.shipping = shipping;
        this.billing = billing;
        this.lines = lines;

    }

    @NonNull
    public ArticleEntry getPrimary() {
        return primary;
    }

    @NonNull
    public LinkEntry getShipping() {
        return shipping;
    }

    @NonNull
    public LinkEntry getBilling() {
        return billing;
    }

    @NonNull
    public List<BaseEntry> getLines() {
        return lines;
    }

    /**
     * Swaps in a new list reference. The old list is neither cleared nor copied, so anyone still
     * holding it keeps the old contents.
     */
    public void setLines(@NonNull List<BaseEntry> lines) {
        this.lines = lines;
    }

}
