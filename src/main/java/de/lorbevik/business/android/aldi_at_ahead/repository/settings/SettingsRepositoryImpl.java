package de.lorbevik.business.android.aldi_at_ahead.repository.settings;

import androidx.annotation.NonNull;

import d.b.b_2;
import d.b.u;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.PreferenceStore;
import de.lorbevik.business.android.aldi_at_ahead.data.store.StoreSearchApi;
import de.lorbevik.business.android.aldi_at_ahead.data.model.newsletter.Contact;

import javax.inject.Inject;

/**
 * Stores and returns four string settings through PreferenceStore.
 */
public class SettingsRepositoryImpl implements StoreSearchApi {

    private PreferenceStore settingsSource;

    @Inject
    public SettingsRepositoryImpl(PreferenceStore prefs) {
        this.settingsSource = prefs;
    }

    @Override
    public b_2 search(String storeId, String refreshToken, String userId, String accessToken) {
        return b_2.p(() -> {
            settingsSource.setStoreId(storeId);
            settingsSource.setRefreshToken(refreshToken);
            settingsSource.setUserId(userId);
            settingsSource.setAccessToken(accessToken);
        });
    }

    /**
     * All four values are read when this method is called, so a later subscription still sees the
     * values from call time.
     */
    @NonNull
    @Override
    public u<Contact> getStoreDetails() {
        Contact contact = new Contact(settingsSource.getStoreId(),
                settingsSource.getRefreshToken(),
                settingsSource.getUserId(),
                settingsSource.getAccessToken());
        return u.s(contact);
    }
}
