package de.lorbevik.business.android.aldi_at_ahead.data.profile;

import androidx.annotation.NonNull;

import d.b.u;

import java.util.Map;

/**
 * Source of a user profile as string key/value pairs, looked up with the given token, which must
 * not be null.
 */
public interface ProfileMapSource {

	u<Map<String, String>> fetchProfile(@NonNull String newToken);
}
