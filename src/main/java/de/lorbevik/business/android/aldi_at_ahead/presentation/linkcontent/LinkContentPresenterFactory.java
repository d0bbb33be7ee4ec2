/*
 * Creates LinkContentPresenter instances for Dagger. It keeps one Provider per constructor
 * argument and, on each get call, takes a value from every provider and passes them to newInstance
 * in constructor order. newInstance also lets callers build a presenter directly from dependencies
 * they already have.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.linkcontent;

import javax.inject.Provider;
import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.DataPresenter;
import de.lorbevik.business.android.aldi_at_ahead.dialog.WebViewTypeResolver;
import de.lorbevik.business.android.aldi_at_ahead.mapper.ProductListMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.content.mapping.item.delivery.FilteredListMapper;

public final class LinkContentPresenterFactory implements Factory<LinkContentPresenter> {
  /**
   * Sits in the presenter's package because the presenter's constructor is package-private.
   */
  public static LinkContentPresenter newInstance(LinkContentView view, DataPresenter repository, CacheClearer cacheClearer, FilteredListMapper linkRefresher, ProductListMapper retryHandler, WebViewTypeResolver linkResolver) {
    return new LinkContentPresenter(view, repository, cacheClearer, linkRefresher, retryHandler, linkResolver);
  }

  private final Provider<LinkContentView> viewProvider;
  private final Provider<DataPresenter> repositoryProvider;
  private final Provider<CacheClearer> cacheClearerProvider;
  private final Provider<FilteredListMapper> linkRefresherProvider;
  private final Provider<ProductListMapper> retryHandlerProvider;
  private final Provider<WebViewTypeResolver> linkResolverProvider;

  /**
   * Providers are stored, not called, so no dependency is created until get runs.
   */
  public LinkContentPresenterFactory(Provider<LinkContentView> viewProvider, Provider<DataPresenter> repositoryProvider, Provider<CacheClearer> cacheClearerProvider, Provider<FilteredListMapper> linkRefresherProvider, Provider<ProductListMapper> retryHandlerProvider, Provider<WebViewTypeResolver> linkResolverProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.cacheClearerProvider = cacheClearerProvider;
    this.linkRefresherProvider = linkRefresherProvider;
    this.retryHandlerProvider = retryHandlerProvider;
    this.linkResolverProvider = linkResolverProvider;
  }

  @Override
  public LinkContentPresenter get() {
    // Every get builds a new presenter and asks each provider again; whether the dependencies are
    // shared between presenters depends on the providers.
    return newInstance(viewProvider.get(), repositoryProvider.get(), cacheClearerProvider.get(), linkRefresherProvider.get(), retryHandlerProvider.get(), linkResolverProvider.get());
  }
}
