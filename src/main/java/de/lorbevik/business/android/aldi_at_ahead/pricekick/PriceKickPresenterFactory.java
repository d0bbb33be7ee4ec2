package de.lorbevik.business.android.aldi_at_ahead.pricekick;

import dagger.b.d_2;

import de.lorbevik.business.android.aldi_at_ahead.presentation.AccountPresenter;
import de.lorbevik.business.android.aldi_at_ahead.mapper.CartItemMapper;
import de.lorbevik.business.android.aldi_at_ahead.mapper.ItemMapper;
import de.lorbevik.business.android.aldi_at_ahead.l.h.x.review.PreiskickNoteMapper;
import de.lorbevik.business.android.aldi_at_ahead.mapper.BasketMapper2;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_list_page.ProductListTrackingView;
import de.lorbevik.business.android.aldi_at_ahead.utils.rating.RatePromptManager;

/**
 * Each call builds a new presenter, passing the arguments straight through in constructor order;
 * nothing is cached.
 */
public final class PriceKickPresenterFactory implements d_2<PriceKickPresenter>
{
    public static PriceKickPresenter create(PriceKickView view, AccountPresenter repository, ProductListTrackingView tracker, BasketMapper2 listParams, PreiskickNoteMapper pageLoader, CartItemMapper productSource, ItemMapper itemMapper, RatePromptManager rateAppHelper)
    {
        return new PriceKickPresenter(view, repository, tracker, listParams, pageLoader, productSource, itemMapper, rateAppHelper);
    }
}
