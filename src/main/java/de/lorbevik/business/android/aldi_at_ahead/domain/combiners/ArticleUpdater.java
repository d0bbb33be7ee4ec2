package de.lorbevik.business.android.aldi_at_ahead.domain.combiners;

import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.data.model.checkout.basket.Basket;

import java.util.List;

/**
 * Updates the held {@link Basket} from the state and the emitted list and returns it.
 */
public final class ArticleUpdater implements io.reactivex.functions.Function {

    public final Basket article;

    public final AppConfig data;

    public ArticleUpdater(Basket article, AppConfig data) {
        this.article = article;
        this.data = data;
    }

    /**
     * The held basket and state are passed first and the emitted List last. Every call returns the
     * same held basket.
     */
    @Override
    public final Object apply(Object o) throws Exception {
        ItemListMerger.updateArticle(article, data, (List) o);

        return article;
    }
}
