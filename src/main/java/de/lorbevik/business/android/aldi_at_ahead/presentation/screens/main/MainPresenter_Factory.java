/*
 * Dagger factory for MainPresenter. It holds one Provider per constructor argument, and on each
 * get() it asks every provider for a value and passes the values to the constructor in the same
 * order. Whether those values are shared between presenters depends on how each provider is bound,
 * not on this class.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main;

import javax.inject.Provider;
import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.config.PushRegistrationTracker;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.SessionDataSource;
import de.lorbevik.business.android.aldi_at_ahead.presentation.AccountInteractor;
import de.lorbevik.business.android.aldi_at_ahead.presentation.HomePresenter;
import de.lorbevik.business.android.aldi_at_ahead.mapper.CartItemMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.checkout.OptionMapper;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
    /**
     * Builds a presenter directly from ready instances. The arguments go to the constructor by
     * position as view, repository, optionMapper, searchUseCase, errorHandler, sessionStore and
     * userDataSource, even though the parameter names here differ.
     */
    public static MainPresenter newInstance(MainView mainView1, HomePresenter mainRepository, OptionMapper mainMapper, AccountInteractor searchInteractor, CartItemMapper mainErrorHandler, PushRegistrationTracker pushHelper, SessionDataSource userDataSource) {
        return new MainPresenter(mainView1, mainRepository, mainMapper, searchInteractor, mainErrorHandler, pushHelper, userDataSource);
    }

    /**
     * The providers stay unresolved until get(), so creating the factory requests no dependency.
     */
    private final Provider<MainView> mainView1Provider;
    private final Provider<HomePresenter> mainRepositoryProvider;
    private final Provider<OptionMapper> mainMapperProvider;
    private final Provider<AccountInteractor> searchInteractorProvider;
    private final Provider<CartItemMapper> mainErrorHandlerProvider;
    private final Provider<PushRegistrationTracker> pushHelperProvider;
    private final Provider<SessionDataSource> userDataSourceProvider;

    public MainPresenter_Factory(Provider<MainView> mainView1Provider, Provider<HomePresenter> mainRepositoryProvider, Provider<OptionMapper> mainMapperProvider, Provider<AccountInteractor> searchInteractorProvider, Provider<CartItemMapper> mainErrorHandlerProvider, Provider<PushRegistrationTracker> pushHelperProvider, Provider<SessionDataSource> userDataSourceProvider) {
        this.mainView1Provider = mainView1Provider;
        this.mainRepositoryProvider = mainRepositoryProvider;
        this.mainMapperProvider = mainMapperProvider;
        this.searchInteractorProvider = searchInteractorProvider;
        this.mainErrorHandlerProvider = mainErrorHandlerProvider;
        this.pushHelperProvider = pushHelperProvider;
        this.userDataSourceProvider = userDataSourceProvider;
    }

    @Override
    public MainPresenter get() {
        // Each call returns a new MainPresenter.
        return newInstance(mainView1Provider.get(), mainRepositoryProvider.get(), mainMapperProvider.get(), searchInteractorProvider.get(), mainErrorHandlerProvider.get(), pushHelperProvider.get(), userDataSourceProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor; it takes the providers in the same order.
     */
    public static MainPresenter_Factory create(Provider<MainView> mainView1Provider, Provider<HomePresenter> mainRepositoryProvider, Provider<OptionMapper> mainMapperProvider, Provider<AccountInteractor> searchInteractorProvider, Provider<CartItemMapper> mainErrorHandlerProvider, Provider<PushRegistrationTracker> pushHelperProvider, Provider<SessionDataSource> userDataSourceProvider) {
        return new MainPresenter_Factory(mainView1Provider, mainRepositoryProvider, mainMapperProvider, searchInteractorProvider, mainErrorHandlerProvider, pushHelperProvider, userDataSourceProvider);
    }
}
