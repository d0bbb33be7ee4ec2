/*
 * Allows checkout only for an active stored AppConfig. It records the config's last-modified time
 * when that is newer than the stored sync time, and it compares another stored time, in seconds,
 * with the clock. Repository calls inside the map block the thread the Maybe runs on.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.cart;

import androidx.annotation.NonNull;

import io.reactivex.Maybe;
import io.reactivex.Single;


import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.SingleResultUseCase;

import javax.inject.Inject;

public class IsCheckoutAllowedUseCase implements SingleResultUseCase<Boolean> {

  @NonNull
  private final  AccountApi repository;

  @Inject
  public IsCheckoutAllowedUseCase(@NonNull AccountApi repository) {
    this.repository = repository;
  }

  @Override
  @NonNull
  public Single<Boolean> execute() {
    Maybe<AppConfig> activeCart = repository.getPreferences().filter(AppConfig::isActive);
    Maybe<Boolean> npsCurrent = activeCart.map(preferences -> preferences.getDetails().getLastModified())
        .map(currentTimestamp -> {
          Long previousTimestamp = repository.getLastSyncTime().blockingGet();
          Long timestamp = repository.getSessionId().blockingGet();
          // Check if a new sync is needed
          boolean isNewSync = previousTimestamp == null || currentTimestamp > previousTimestamp;
          // The write finishes before the result is computed.
          if (isNewSync) {
            repository.saveCustomerId(currentTimestamp).blockingAwait();
          }
          // False only if nothing changed and the stored time has not passed yet
          return !(isNewSync == false && timestamp != null && timestamp >= System.currentTimeMillis() / 1000);
        });

    // No config, or an inactive one, gives false. Otherwise the result is true unless there was no
    // new sync and the stored time is at or after now in seconds: now 500 with stored 600 gives
    // false, and stored 400 gives true.
    return npsCurrent.switchIfEmpty(Single.just(false));
  }
}
