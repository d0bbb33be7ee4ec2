/*
 * Declares string-keyed storage of long, string and boolean values, with put, get, remove and
 * clear; each getter also takes a default argument of its value type.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository2;

public interface PreferenceStore {
    void clear();

    void putLong(String key, long value);

    void putString(String key, String value);

    void putBoolean(String key, boolean value);

    void remove(String key);

    boolean getBoolean(String key, boolean defValue);

    String getString(String key, String defValue);

    long getLong(String key, long defValue);
}
