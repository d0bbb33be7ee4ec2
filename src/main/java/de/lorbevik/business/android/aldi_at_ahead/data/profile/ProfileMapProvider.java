/*
 * Declares one method that takes a non-null string and emits a single string-to-string map.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.profile;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import java.util.Map;

public interface ProfileMapProvider {

	Single<Map<String, String>> fetchProfile(@NonNull String newToken);
}
