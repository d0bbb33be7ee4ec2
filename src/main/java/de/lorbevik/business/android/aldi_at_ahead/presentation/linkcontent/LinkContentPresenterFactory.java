package de.lorbevik.business.android.aldi_at_ahead.presentation.linkcontent;

import dagger.b.d_2;

import de.lorbevik.business.android.aldi_at_ahead.presentation.DataPresenter;
import de.lorbevik.business.android.aldi_at_ahead.dialog.WebViewTypeResolver;
import de.lorbevik.business.android.aldi_at_ahead.mapper.ProductListMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.content.mapping.item.delivery.FilteredListMapper;

public final class LinkContentPresenterFactory implements d_2<LinkContentPresenter> {
  /**
   * Creates the presenter with the same six dependencies, in the same order, as the injected
   * constructor. Parameter order must follow that constructor.
   */
  public static LinkContentPresenter newInstance(LinkContentView view, DataPresenter repository, CacheClearer cacheClearer, FilteredListMapper linkRefresher, ProductListMapper retryHandler, WebViewTypeResolver linkResolver) {
    return new LinkContentPresenter(view, repository, cacheClearer, linkRefresher, retryHandler, linkResolver);
  }
}
