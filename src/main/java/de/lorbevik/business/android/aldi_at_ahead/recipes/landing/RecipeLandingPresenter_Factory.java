/*
 * Dagger factory that builds RecipeLandingPresenter from seven providers. get() reads each
 * provider once and passes the values to newInstance, so every call creates a new presenter from
 * whatever instances the providers return. newInstance can also be called directly with ready
 * values, and create builds the factory itself. usrUtilsProvider supplies the WebViewTypeResolver
 * argument, and mapperProvider supplies the SectionListMapper.
 */
package de.lorbevik.business.android.aldi_at_ahead.recipes.landing;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.presentation.ProductViewModel;
import de.lorbevik.business.android.aldi_at_ahead.dialog.WebViewTypeResolver;
import de.lorbevik.business.android.aldi_at_ahead.presentation.content.mapping.item.tile.ItemsMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.content.mapping.item.summary.SectionListMapper;
import de.lorbevik.business.android.aldi_at_ahead.utils.rating.RatePromptManager;

import javax.inject.Provider;

public final class RecipeLandingPresenter_Factory implements Factory<RecipeLandingPresenter> {
  private final Provider<RecipeLandingView> viewProvider;
  private final Provider<ProductViewModel> repositoryProvider;
  private final Provider<RecipeLandingNavigator> navigatorProvider;
  private final Provider<SectionListMapper> mapperProvider;
  private final Provider<RatePromptManager> rateAppManagerProvider;
  private final Provider<WebViewTypeResolver> usrUtilsProvider;
  private final Provider<ItemsMapper> errorHandlerProvider;

  public RecipeLandingPresenter_Factory(Provider<RecipeLandingView> viewProvider,
      Provider<ProductViewModel> repositoryProvider, Provider<RecipeLandingNavigator> navigatorProvider,
      Provider<SectionListMapper> mapperProvider, Provider<RatePromptManager> rateAppManagerProvider,
      Provider<WebViewTypeResolver> usrUtilsProvider, Provider<ItemsMapper> errorHandlerProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.mapperProvider = mapperProvider;
    this.rateAppManagerProvider = rateAppManagerProvider;
    this.usrUtilsProvider = usrUtilsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public RecipeLandingPresenter get() {
    // Providers are read in argument order: view, repository, navigator, mapper, rate manager,
    // resolver, then items mapper.
    return newInstance(viewProvider.get(), repositoryProvider.get(), navigatorProvider.get(), mapperProvider.get(),
        rateAppManagerProvider.get(), usrUtilsProvider.get(), errorHandlerProvider.get());
  }

  public static RecipeLandingPresenter newInstance(RecipeLandingView view,
      ProductViewModel repository, RecipeLandingNavigator navigator,
      SectionListMapper sectionListMapper, RatePromptManager rateAppManager,
      WebViewTypeResolver usrUtils, ItemsMapper errorHandler) {
    // The argument order must match the package-private presenter constructor, which is why this
    // factory sits in the same package.
    return new RecipeLandingPresenter(view, repository, navigator, sectionListMapper, rateAppManager, usrUtils, errorHandler);
  }

  public static RecipeLandingPresenter_Factory create(Provider<RecipeLandingView> viewProvider, Provider<ProductViewModel> repositoryProvider, Provider<RecipeLandingNavigator> navigatorProvider, Provider<SectionListMapper> mapperProvider, Provider<RatePromptManager> rateAppManagerProvider, Provider<WebViewTypeResolver> usrUtilsProvider, Provider<ItemsMapper> errorHandlerProvider) {
    return new RecipeLandingPresenter_Factory(viewProvider, repositoryProvider, navigatorProvider, mapperProvider, rateAppManagerProvider, usrUtilsProvider, errorHandlerProvider);
  }
}
