/*
 * Dagger Factory that yields a SearchDataSource from a BVConversationsClient. get resolves the
 * client from its Provider via provideFromProvider, then provideDataSource passes it to
 * DataSourceModule.provideSearchDataSource and rejects a null result.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import com.bazaarvoice.bvandroidsdk.BVConversationsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.SearchDataSource;

import javax.inject.Provider;

public final class ConversationsDataSourceFactory implements Factory<SearchDataSource> {
    /**
     * Held as a Provider so the client is not looked up until a SearchDataSource is requested.
     */
    private final Provider<BVConversationsClient> bvConversationsClientProvider;

    public ConversationsDataSourceFactory(Provider<BVConversationsClient> bvConversationsClientProvider) {
        this.bvConversationsClientProvider = bvConversationsClientProvider;
    }

    public static ConversationsDataSourceFactory create(
            Provider<BVConversationsClient> bvConversationsClientProvider) {
        return new ConversationsDataSourceFactory(bvConversationsClientProvider);
    }

    public static SearchDataSource provideFromProvider(
            Provider<BVConversationsClient> bvConversationsClientProvider) {
        // Resolving the client happens here, once per call.
        return provideDataSource(bvConversationsClientProvider.get());
    }

    public static SearchDataSource provideDataSource(BVConversationsClient bvConversationsClient) {
        // Null from the module becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(DataSourceModule.provideSearchDataSource(bvConversationsClient), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SearchDataSource get() {
        return provideFromProvider(this.bvConversationsClientProvider);
    }
}
