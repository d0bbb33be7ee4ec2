/*
 * Supplies TwitterAuthClient to Dagger; @Singleton lets a singleton-scoped component build one
 * client and return it for every request.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public interface TwitterIdentityModule {
    @Provides
    @Singleton
    static TwitterAuthClient provideTwitterIdentity() {
        return new TwitterAuthClient();
    }
}
