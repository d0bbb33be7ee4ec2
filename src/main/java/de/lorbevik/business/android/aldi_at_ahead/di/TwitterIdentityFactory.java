package de.lorbevik.business.android.aldi_at_ahead.di;

import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The factory holds no state, so one shared INSTANCE serves every caller. get builds a new TwitterAuthClient on
 * each call.
 */
public final class TwitterIdentityFactory implements Factory<TwitterAuthClient> {
    private static final TwitterIdentityFactory INSTANCE = new TwitterIdentityFactory();

    public static TwitterIdentityFactory create() {
        return INSTANCE;
    }

    public static TwitterAuthClient provideIdentityProxy() {
        return provideIdentity();
    }

    @Override
    public TwitterAuthClient get() {
        return provideIdentityProxy();
    }

    public static TwitterAuthClient provideIdentity() {
        TwitterAuthClient identity = TwitterIdentityModule.provideTwitterIdentity();
        // A null from the module throws NullPointerException with this message.
        Preconditions.checkNotNull(identity, "Cannot return null from a non-@Nullable @Provides method");
        return identity;
    }
}
