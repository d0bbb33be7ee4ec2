/*
 * Pairs one ArticleEntry with a list of BaseEntry options, both fixed at construction and read
 * through getters.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.checkout.delivery;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.ArticleEntry;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick.BaseEntry;

import java.util.List;

import javax.inject.Inject;

public class DeliveryChoice {
    @NonNull
    private ArticleEntry product;

    @NonNull
    private List<BaseEntry> options;

    @Inject
    public DeliveryChoice(@NonNull ArticleEntry product, @NonNull List<BaseEntry> options) {
        this.product = product;
        this.options = options;
    }

    @NonNull
    public List<BaseEntry> getOptions() {
        return options;
    }

    @NonNull
    public ArticleEntry getProduct() {
        return product;
    }

}
