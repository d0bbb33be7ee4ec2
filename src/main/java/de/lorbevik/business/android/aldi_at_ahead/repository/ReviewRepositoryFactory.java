package de.lorbevik.business.android.aldi_at_ahead.repository;

import com.bazaarvoice.bvandroidsdk.BVConversationsClient;

import dagger.b.d_2;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.BVDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.SearchDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.review.ReviewResponseMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;

/**
 * Placed in this package because the ReviewRepositoryImpl constructor is package-private.
 */
public final class ReviewRepositoryFactory implements d_2<ReviewRepositoryImpl> {
  public static ReviewRepositoryImpl create(
      SearchDataSource dataSource,
      ReviewResponseMapper mapper,
      BVConversationsClient conversationsClient,
      BVDataSource bvDataSource,
      AccountApi accountApi) {
    return new ReviewRepositoryImpl(
        dataSource, mapper, conversationsClient, bvDataSource, accountApi);
  }
}
