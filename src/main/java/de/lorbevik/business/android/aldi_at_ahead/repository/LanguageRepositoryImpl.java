/*
 * Keeps the selected language code in PreferenceStore under one key, behind the TokenService
 * contract.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository;

import androidx.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.repository2.PreferenceStore;
import de.lorbevik.business.android.aldi_at_ahead.data.api.TokenService;

import javax.inject.Inject;

public class LanguageRepositoryImpl implements TokenService {

    private PreferenceStore preferencesStore;

    @Inject
    public LanguageRepositoryImpl(PreferenceStore preferencesStore) {
        this.preferencesStore = preferencesStore;
    }

    @NonNull
    @Override
    public Single<String> getStoredToken() {
        // The read runs as soon as this method is called, not on subscription, and falls back to
        // "de" when nothing is stored.
        return Single.just(preferencesStore.getString("PREF_LANG_SELECTION", "de"));
    }

    @NonNull
    @Override
    public Completable refreshToken(String token) {

        // The write runs at call time, before the Completable exists, so it takes effect even if
        // nobody subscribes.
        preferencesStore.putString("PREF_LANG_SELECTION", token);
        return Completable.complete();
    }
}
