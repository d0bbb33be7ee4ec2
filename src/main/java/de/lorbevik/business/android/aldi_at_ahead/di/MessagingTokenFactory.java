/*
 * Supplies a ValueSource by passing the FirebaseMessaging from its provider, the type
 * FirebaseMessagingFactory produces, to AppModule.provideNotificationService and rejecting a null
 * result. The instance path get() and the static provideInstance() and
 * proxyProvideNotificationService() all funnel into that same call.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import com.google.firebase.messaging.FirebaseMessaging;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.lorbevik.business.android.aldi_at_ahead.domain.sources.ValueSource;

public final class MessagingTokenFactory implements Factory<ValueSource> {
  /**
   * Queried on every get(); the factory keeps no FirebaseMessaging of its own.
   */
  private final Provider<FirebaseMessaging> messagingProvider;

  public MessagingTokenFactory(Provider<FirebaseMessaging> messagingProvider) {
    this.messagingProvider = messagingProvider;
  }

  @Override
  public ValueSource get() {
    // A null from AppModule throws NullPointerException with the message below instead of reaching
    // the consumer.
    return Preconditions.checkNotNull(
        AppModule.provideNotificationService(messagingProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessagingTokenFactory create(Provider<FirebaseMessaging> messagingProvider) {
    return new MessagingTokenFactory(messagingProvider);
  }

  public static ValueSource provideInstance(Provider<FirebaseMessaging> messagingProvider) {
    return proxyProvideNotificationService(messagingProvider.get());
  }

  /** Proxies {@link AppModule#provideNotificationService(FirebaseMessaging)}. */
  public static ValueSource proxyProvideNotificationService(FirebaseMessaging messaging) {
    return Preconditions.checkNotNull(
        AppModule.provideNotificationService(messaging),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
