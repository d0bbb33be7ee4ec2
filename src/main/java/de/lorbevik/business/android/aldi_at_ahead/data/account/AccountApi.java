/*
 * Declares the account contract as RxJava streams. Each read comes back as a Maybe or a Single,
 * and each change comes back as a Completable, so no work or result reaches a caller until it
 * subscribes. Errors travel down the same stream rather than being thrown. The interface itself
 * imposes no order of calls.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.account;

import androidx.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.model.config.LocalizableMap;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.checkout.EntryList;
import de.lorbevik.business.android.aldi_at_ahead.checkout.ItemList;
import de.lorbevik.business.android.aldi_at_ahead.checkout.OptionGroup;
import de.lorbevik.business.android.aldi_at_ahead.checkout.SectionList;

public interface AccountApi {

    /**
     * Maybe can complete with no item, so callers must handle an empty result separately from an
     * error.
     */
    Maybe<Long> getSessionId();

    Maybe<Long> getLastSyncTime();

    Single<LocalizableMap> getLoginData();

    Single<EntryList> getProfile();

    Single<ItemList> getLoginState();

    Single<SectionList> getAccountSettings();

    Single<AppConfig> getPreferences();

    Single<OptionGroup> getCredentials();

    /**
     * The email argument is the only input; the answer arrives as one Boolean or an error.
     */
    Single<Boolean> hasPassword(String email);

    Single<Boolean> isRegistered();

    Single<Boolean> isLoggedIn();

    Single<Boolean> isEmailVerified();

    Single<Boolean> isPinVerified();

    Single<Boolean> isOnboarded();

    Single<Boolean> isSocialUser();

    Single<Long> getStoreId();

    Single<Long> getTimestamp();

    Completable setToken(String userId);

    Completable saveExpanded(boolean smsOptIn);

    Completable setFlag(boolean pushOptIn);

    Completable toggleFlag(boolean locationOptIn);

    Completable updateFlag(boolean newsletter);

    Completable checkFlag(boolean promotions);

    Completable setStoreId(Long storeId);

    /**
     * storeId is annotated non-null here, unlike the single-argument setStoreId, so null must not
     * be passed.
     */
    Completable saveVisibility(@NonNull Long storeId, boolean flag);

    Completable setCustomerId(Long customerId);

    /**
     * Unlike setCustomerId above, this variant marks its argument non-null.
     */
    Completable saveCustomerId(@NonNull Long customerId);

    Completable clearSession();

    Completable logout();

    Completable reset();
}
