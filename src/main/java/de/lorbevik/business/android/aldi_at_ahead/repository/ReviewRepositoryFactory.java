/*
 * Builds ReviewRepositoryImpl instances for dependency injection and holds one provider per
 * constructor dependency. Each get() asks all five providers for an instance and passes them to
 * create in constructor order, so whether the dependencies are shared or fresh depends on how the
 * providers are scoped. The static create also lets code in this package build the repository
 * directly, because the repository's constructor is package-private.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository;

import javax.inject.Provider;
import com.bazaarvoice.bvandroidsdk.BVConversationsClient;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.BVDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.SearchDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.review.ReviewResponseMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;

public final class ReviewRepositoryFactory implements Factory<ReviewRepositoryImpl> {
  /**
   * Takes the five dependencies in the same order as the ReviewRepositoryImpl constructor and
   * passes them straight through, so this signature has to change whenever that constructor does.
   */
  public static ReviewRepositoryImpl create(
      SearchDataSource dataSource,
      ReviewResponseMapper mapper,
      BVConversationsClient conversationsClient,
      BVDataSource bvDataSource,
      AccountApi accountApi) {
    return new ReviewRepositoryImpl(
        dataSource, mapper, conversationsClient, bvDataSource, accountApi);
  }

  private final Provider<SearchDataSource> dataSourceProvider;
  private final Provider<ReviewResponseMapper> mapperProvider;
  private final Provider<BVConversationsClient> conversationsClientProvider;
  private final Provider<BVDataSource> bvDataSourceProvider;
  private final Provider<AccountApi> accountApiProvider;

  public ReviewRepositoryFactory(Provider<SearchDataSource> dataSourceProvider, Provider<ReviewResponseMapper> mapperProvider, Provider<BVConversationsClient> conversationsClientProvider, Provider<BVDataSource> bvDataSourceProvider, Provider<AccountApi> accountApiProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.mapperProvider = mapperProvider;
    this.conversationsClientProvider = conversationsClientProvider;
    this.bvDataSourceProvider = bvDataSourceProvider;
    this.accountApiProvider = accountApiProvider;
  }

  @Override
  public ReviewRepositoryImpl get() {
    // Each call queries every provider once, in parameter order, so every get() returns a separate
    // repository instance.
    return create(dataSourceProvider.get(), mapperProvider.get(), conversationsClientProvider.get(), bvDataSourceProvider.get(), accountApiProvider.get());
  }
}
