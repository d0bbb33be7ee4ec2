/*
 * Supplies FirebaseMessaging through AppModule.provideFirebaseMessaging, which takes no arguments,
 * and rejects a null result. With no dependencies the factory is stateless, so create() hands back
 * one shared instance.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseMessagingFactory implements Factory<FirebaseMessaging> {
  /**
   * Created once when the class is initialized.
   */
  private static final FirebaseMessagingFactory INSTANCE = new FirebaseMessagingFactory();

  @Override
  public FirebaseMessaging get() {
    return Preconditions.checkNotNull(
        AppModule.provideFirebaseMessaging(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FirebaseMessagingFactory create() {
    return INSTANCE;
  }

  /**
   * provideInstance() and proxyProvideFirebaseMessaging() repeat the same null-checked AppModule
   * call that get() makes.
   */
  public static FirebaseMessaging provideInstance() {
    return proxyProvideFirebaseMessaging();
  }

  /** Proxies {@link AppModule#provideFirebaseMessaging()}. */
  public static FirebaseMessaging proxyProvideFirebaseMessaging() {
    return Preconditions.checkNotNull(
        AppModule.provideFirebaseMessaging(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
