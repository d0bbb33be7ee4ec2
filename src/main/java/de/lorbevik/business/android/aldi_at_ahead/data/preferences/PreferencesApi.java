/*
 * Declares a preferences contract in which each lookup emits one list or object, and saving
 * completes without a value. Every method and every reference argument is annotated non-null. The
 * int type taken by the first lookup and by savePreference is the only non-string key.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.preferences;

import androidx.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.model.geo.Coordinates;
import de.lorbevik.business.android.aldi_at_ahead.model.geo.KeyValuePair;
import de.lorbevik.business.android.aldi_at_ahead.model.geo.LabeledText;

import java.util.List;

public interface PreferencesApi {

	@NonNull
	Single<List<LabeledText>> getPreferencesByType(int type);

	@NonNull
	Single<List<KeyValuePair>> getPreferenceList(@NonNull String preferencesId);

	@NonNull
	Single<Coordinates> getPreferenceDetail(@NonNull String storeId);

	@NonNull
	Single<List<KeyValuePair>> getPreferenceOptions(@NonNull String contentId);

	/**
	 * Takes the same int type and LabeledText pair that TypedModelRequest holds.
	 */
	@NonNull
	Completable savePreference(int type, @NonNull LabeledText option);
}
