/*
 * Backs PreferenceStore with one Android SharedPreferences instance given at construction. Reads
 * pass the caller's default through; each write opens its own editor and ends with apply(), which
 * updates memory at once and saves to disk in the background, so consecutive writes are not
 * batched.
 */
package de.lorbevik.business.android.aldi_at_ahead.utils;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.repository2.PreferenceStore;

public class SharedPreferencesStore implements PreferenceStore {

    @NonNull
    private SharedPreferences preferences;

    public SharedPreferencesStore(@NonNull SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    /**
     * A null value removes the key, the same as remove.
     */
    @Override
    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        // A value stored under this key with another type makes this throw ClassCastException.
        return preferences.getBoolean(key, defaultValue);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    @Override
    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    @Override
    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    @Override
    public void clear() {
        // Removes every key in this preferences file, not only keys written through this class.
        preferences.edit().clear().apply();
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }
}
