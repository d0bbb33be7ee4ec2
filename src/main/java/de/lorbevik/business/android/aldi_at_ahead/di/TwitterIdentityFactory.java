package de.lorbevik.business.android.aldi_at_ahead.di;

import com.twitter.sdk.android.core.identity.h_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The factory holds no state, so one shared INSTANCE serves every caller. get builds a new h_2 on
 * each call.
 */
public final class TwitterIdentityFactory implements Factory<h_2> {
    private static final TwitterIdentityFactory INSTANCE = new TwitterIdentityFactory();

    public static TwitterIdentityFactory create() {
        return INSTANCE;
    }

    public static h_2 provideIdentityProxy() {
        return provideIdentity();
    }

    @Override
    public h_2 get() {
        return provideIdentityProxy();
    }

    public static h_2 provideIdentity() {
        h_2 identity = TwitterIdentityModule.provideTwitterIdentity();
        // A null from the module throws NullPointerException with this message.
        Preconditions.checkNotNull(identity, "Cannot return null from a non-@Nullable @Provides method");
        return identity;
    }
}
