package de.lorbevik.business.android.aldi_at_ahead.data.preferences;

import androidx.annotation.NonNull;

import d.b.b_2;
import d.b.u;

import de.lorbevik.business.android.aldi_at_ahead.model.geo.Coordinates;
import de.lorbevik.business.android.aldi_at_ahead.model.geo.KeyValuePair;
import de.lorbevik.business.android.aldi_at_ahead.model.geo.LabeledText;

import java.util.List;

/**
 * Preferences are grouped by a plain int type. All results are marked non-null, and ids passed in
 * must not be null.
 */
public interface PreferencesApi {

	@NonNull
	u<List<LabeledText>> getPreferencesByType(int type);

	@NonNull
	u<List<KeyValuePair>> getPreferenceList(@NonNull String preferencesId);

	@NonNull
	u<Coordinates> getPreferenceDetail(@NonNull String storeId);

	@NonNull
	u<List<KeyValuePair>> getPreferenceOptions(@NonNull String contentId);

	/**
	 * Stores one option under the given int type.
	 */
	@NonNull
	b_2 savePreference(int type, @NonNull LabeledText option);
}
