/*
 * Builds LoginRepository instances for dependency injection from seven providers, one for each
 * constructor argument. The providers are stored as given and nothing is resolved until get() or
 * newInstance() runs. Each such call asks every provider for a value and constructs a fresh
 * repository, so whether instances are shared depends on the providers alone.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.data.mapper.BannerDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.profile.UserProfileMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.LoginApiService;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.SessionDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.local.CartStorage;
import de.lorbevik.business.android.aldi_at_ahead.data.api.AccountService;
import de.lorbevik.business.android.aldi_at_ahead.domain.events.EventBus;

import javax.inject.Provider;

/**
 * Implements the Dagger Factory interface, so an instance can be used wherever a Provider of
 * LoginRepository is expected.
 */
public final class LoginRepositoryFactory implements Factory<LoginRepository> {
    private final Provider<SessionDataSource> authDataSource;

    private final Provider<LoginApiService> loginApiService;

    private final Provider<CartStorage> sessionDataSource;

    private final Provider<EventBus> scheduler;

    private final Provider<BannerDataMapper> authInfoMapper;

    private final Provider<UserProfileMapper> loginResultMapper;

    private final Provider<AccountService> socialLoginMapper;

    /**
     * Only stores the providers without calling them, so building the factory does not create any
     * dependency.
     */
    public LoginRepositoryFactory(Provider<SessionDataSource> authDataSource,
                                  Provider<LoginApiService> loginApiService,
                                  Provider<CartStorage> sessionDataSource,
                                  Provider<EventBus> scheduler,
                                  Provider<BannerDataMapper> authInfoMapper,
                                  Provider<UserProfileMapper> loginResultMapper,
                                  Provider<AccountService> socialLoginMapper) {
        this.authDataSource = authDataSource;
        this.loginApiService = loginApiService;
        this.sessionDataSource = sessionDataSource;
        this.scheduler = scheduler;
        this.authInfoMapper = authInfoMapper;
        this.loginResultMapper = loginResultMapper;
        this.socialLoginMapper = socialLoginMapper;
    }

    /**
     * Static entry point equivalent to the constructor, taking the same parameters in the same
     * order.
     */
    public static LoginRepositoryFactory create(Provider<SessionDataSource> authDataSource,
                                                Provider<LoginApiService> loginApiService,
                                                Provider<CartStorage> sessionDataSource,
                                                Provider<EventBus> scheduler,
                                                Provider<BannerDataMapper> authInfoMapper,
                                                Provider<UserProfileMapper> loginResultMapper,
                                                Provider<AccountService> socialLoginMapper) {
        return new LoginRepositoryFactory(authDataSource,
                loginApiService,
                sessionDataSource,
                scheduler,
                authInfoMapper,
                loginResultMapper,
                socialLoginMapper);
    }

    /**
     * Resolves each provider exactly once and passes the values in constructor order. All seven
     * types differ, so an argument mismatch against the LoginRepository constructor fails to
     * compile rather than wiring the wrong dependency.
     */
    public static LoginRepository newInstance(Provider<SessionDataSource> authDataSource,
                                              Provider<LoginApiService> loginApiService,
                                              Provider<CartStorage> sessionDataSource,
                                              Provider<EventBus> scheduler,
                                              Provider<BannerDataMapper> authInfoMapper,
                                              Provider<UserProfileMapper> loginResultMapper,
                                              Provider<AccountService> socialLoginMapper) {
        return new LoginRepository(authDataSource.get(),
                loginApiService.get(),
                sessionDataSource.get(),
                scheduler.get(),
                authInfoMapper.get(),
                loginResultMapper.get(),
                socialLoginMapper.get());
    }

    @Override
    public LoginRepository get() {
        // Each call yields a new LoginRepository, so the refreshInProgress flag is not shared
        // between instances built here.
        return newInstance(authDataSource,
                loginApiService,
                sessionDataSource,
                scheduler,
                authInfoMapper,
                loginResultMapper,
                socialLoginMapper);
    }
}
