/*
 * Declares the same single map-returning method signature as ProfileMapProvider, under a separate
 * type.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.profile;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import java.util.Map;

public interface ProfileMapSource {

	Single<Map<String, String>> fetchProfile(@NonNull String newToken);
}
