/*
 * Stores and restores four session values through a PreferenceStore: store id, refresh token, user
 * id and access token. search writes them, and getStoreDetails reads them back as a single
 * Contact.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository.settings;

import androidx.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.PreferenceStore;
import de.lorbevik.business.android.aldi_at_ahead.data.store.StoreSearchApi;
import de.lorbevik.business.android.aldi_at_ahead.data.model.newsletter.Contact;

import javax.inject.Inject;

public class SettingsRepositoryImpl implements StoreSearchApi {

    private PreferenceStore settingsSource;

    @Inject
    public SettingsRepositoryImpl(PreferenceStore prefs) {
        this.settingsSource = prefs;
    }

    @Override
    public Completable search(String storeId, String refreshToken, String userId, String accessToken) {
        // The writes run only on subscription, in the order shown. If one setter throws, the
        // values written before it stay stored and the Completable ends with that error.
        return Completable.fromAction(() -> {
            settingsSource.setStoreId(storeId);
            settingsSource.setRefreshToken(refreshToken);
            settingsSource.setUserId(userId);
            settingsSource.setAccessToken(accessToken);
        });
    }

    @NonNull
    @Override
    public Single<Contact> getStoreDetails() {
        // The values are read when this method is called, not on subscription. They are passed in
        // the same order in which search takes its arguments.
        Contact contact = new Contact(settingsSource.getStoreId(),
                settingsSource.getRefreshToken(),
                settingsSource.getUserId(),
                settingsSource.getAccessToken());
        return Single.just(contact);
    }
}
