/*
 * Builds PriceKickPresenter instances for dependency injection. It holds one Provider per
 * constructor dependency, and get() takes one value from each provider in constructor order and
 * passes them through the static create method. Whether these values are new or shared depends on
 * each provider's binding.
 */
package de.lorbevik.business.android.aldi_at_ahead.pricekick;

import javax.inject.Provider;
import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.AccountPresenter;
import de.lorbevik.business.android.aldi_at_ahead.mapper.CartItemMapper;
import de.lorbevik.business.android.aldi_at_ahead.mapper.ItemMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.review.PreiskickNoteMapper;
import de.lorbevik.business.android.aldi_at_ahead.mapper.AdditionalServiceGroupsMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_list_page.ProductListTrackingView;
import de.lorbevik.business.android.aldi_at_ahead.utils.rating.RatePromptManager;

public final class PriceKickPresenterFactory implements Factory<PriceKickPresenter>
{
    /**
     * Static path for callers that already hold the dependencies. The argument order must match
     * the constructor: the second argument is the AccountPresenter that goes to the base
     * presenter.
     */
    public static PriceKickPresenter create(PriceKickView view, AccountPresenter repository, ProductListTrackingView tracker, AdditionalServiceGroupsMapper listParams, PreiskickNoteMapper pageLoader, CartItemMapper productSource, ItemMapper itemMapper, RatePromptManager rateAppHelper)
    {
        return new PriceKickPresenter(view, repository, tracker, listParams, pageLoader, productSource, itemMapper, rateAppHelper);
    }

    /**
     * One provider per constructor parameter, read only in get().
     */
    private final Provider<PriceKickView> viewProvider;
    private final Provider<AccountPresenter> repositoryProvider;
    private final Provider<ProductListTrackingView> trackerProvider;
    private final Provider<AdditionalServiceGroupsMapper> listParamsProvider;
    private final Provider<PreiskickNoteMapper> pageLoaderProvider;
    private final Provider<CartItemMapper> productSourceProvider;
    private final Provider<ItemMapper> itemMapperProvider;
    private final Provider<RatePromptManager> rateAppHelperProvider;

    public PriceKickPresenterFactory(Provider<PriceKickView> viewProvider, Provider<AccountPresenter> repositoryProvider, Provider<ProductListTrackingView> trackerProvider, Provider<AdditionalServiceGroupsMapper> listParamsProvider, Provider<PreiskickNoteMapper> pageLoaderProvider, Provider<CartItemMapper> productSourceProvider, Provider<ItemMapper> itemMapperProvider, Provider<RatePromptManager> rateAppHelperProvider) {
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
        this.trackerProvider = trackerProvider;
        this.listParamsProvider = listParamsProvider;
        this.pageLoaderProvider = pageLoaderProvider;
        this.productSourceProvider = productSourceProvider;
        this.itemMapperProvider = itemMapperProvider;
        this.rateAppHelperProvider = rateAppHelperProvider;
    }

    @Override
    public PriceKickPresenter get() {
        // Each call builds a new presenter; nothing is cached here.
        return create(viewProvider.get(), repositoryProvider.get(), trackerProvider.get(), listParamsProvider.get(), pageLoaderProvider.get(), productSourceProvider.get(), itemMapperProvider.get(), rateAppHelperProvider.get());
    }
}
