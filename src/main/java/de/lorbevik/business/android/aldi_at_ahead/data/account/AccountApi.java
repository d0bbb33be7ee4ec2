package de.lorbevik.business.android.aldi_at_ahead.data.account;

import androidx.annotation.NonNull;

import d.b.b_2;
import d.b.h_2;
import d.b.u;

import de.lorbevik.business.android.aldi_at_ahead.model.config.LocalizableMap;
import de.lorbevik.business.android.aldi_at_ahead.checkout.CheckoutState;
import de.lorbevik.business.android.aldi_at_ahead.checkout.EntryList;
import de.lorbevik.business.android.aldi_at_ahead.checkout.ItemList;
import de.lorbevik.business.android.aldi_at_ahead.checkout.OptionGroup;
import de.lorbevik.business.android.aldi_at_ahead.checkout.SectionList;

/**
 * Account and session state. Getters return one value per call, and setters return a
 * completion-style result rather than a value.
 */
public interface AccountApi {

    /**
     * The session id and last sync time use a different wrapper type from the other getters, so
     * callers subscribe to them differently.
     */
    h_2<Long> getSessionId();

    h_2<Long> getLastSyncTime();

    u<LocalizableMap> getLoginData();

    u<EntryList> getProfile();

    u<ItemList> getLoginState();

    u<SectionList> getAccountSettings();

    u<CheckoutState> getPreferences();

    u<OptionGroup> getCredentials();

    u<Boolean> hasPassword(String email);

    u<Boolean> isRegistered();

    u<Boolean> isLoggedIn();

    u<Boolean> isEmailVerified();

    u<Boolean> isPinVerified();

    u<Boolean> isOnboarded();

    u<Boolean> isSocialUser();

    u<Long> getStoreId();

    u<Long> getTimestamp();

    b_2 setToken(String userId);

    b_2 saveExpanded(boolean smsOptIn);

    b_2 setFlag(boolean pushOptIn);

    b_2 toggleFlag(boolean locationOptIn);

    b_2 updateFlag(boolean newsletter);

    b_2 checkFlag(boolean promotions);

    /**
     * Unlike setStoreIdWithFlag, the store id here carries no non-null marker.
     */
    b_2 setStoreId(Long storeId);

    b_2 saveVisibility(@NonNull Long storeId, boolean flag);

    b_2 setCustomerId(Long customerId);

    /**
     * Unlike setCustomerId, the id here is marked non-null.
     */
    b_2 saveCustomerId(@NonNull Long customerId);

    /**
     * Three separate teardown calls; pick the one whose scope matches, because they are not
     * interchangeable in this contract.
     */
    b_2 clearSession();

    b_2 logout();

    b_2 reset();
}
