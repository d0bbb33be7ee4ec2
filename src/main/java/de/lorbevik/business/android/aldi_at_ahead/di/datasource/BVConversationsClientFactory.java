/*
 * Supplies the BVConversationsClient built by NetworkModule.provideConversationsClient. The
 * factory keeps no state, so create() always returns the one shared INSTANCE, while each get()
 * still calls the module method again.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import com.bazaarvoice.bvandroidsdk.BVConversationsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BVConversationsClientFactory implements Factory<BVConversationsClient> {
  private static final BVConversationsClientFactory INSTANCE = new BVConversationsClientFactory();

  @Override
  public BVConversationsClient get() {
    return provide();
  }

  public static BVConversationsClientFactory create() {
    return INSTANCE;
  }

  public static BVConversationsClient provide() {
    return provideBVConversationsClient();
  }

  public static BVConversationsClient provideBVConversationsClient() {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        NetworkModule.provideConversationsClient(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
