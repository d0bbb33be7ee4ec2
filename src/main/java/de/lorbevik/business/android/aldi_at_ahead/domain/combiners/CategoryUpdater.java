package de.lorbevik.business.android.aldi_at_ahead.domain.combiners;

import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductSection;

import java.util.List;

/**
 * Updates the held {@link ProductSection} from the emitted list and returns it.
 */
public final class CategoryUpdater implements io.reactivex.functions.Function {

    public final ProductSection category;

    public CategoryUpdater(ProductSection category) {
        this.category = category;
    }

    /**
     * The emitted value must be a List. The result is always the held category instance, never a
     * new object.
     */
    @Override
    public final Object apply(Object o) throws Exception {
        ItemListMerger.updateCategory(category, (List) o);

        return category;
    }
}
