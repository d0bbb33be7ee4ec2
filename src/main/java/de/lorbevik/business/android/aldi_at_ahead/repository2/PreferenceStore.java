package de.lorbevik.business.android.aldi_at_ahead.repository2;

/**
 * Every getter takes a default value as its second argument, next to its string key.
 */
public interface PreferenceStore {
    void clear2();

    void putLong2(String key, long value);

    void putString2(String key, String value);

    void putBoolean2(String key, boolean value);

    void remove2(String key);

    boolean getBoolean(String key, boolean defValue);

    String getString(String key, String defValue);

    long getLong(String key, long defValue);

    default void clear() {
        clear2();
    }

    default void putLong(String key, long value) {
        putLong2(key, value);
    }

    default void putString(String key, String value) {
        putString2(key, value);
    }

    default void putBoolean(String key, boolean value) {
        putBoolean2(key, value);
    }

    default void storeBoolean(String key, boolean value) {
        putBoolean2(key, value);
    }

    default void remove(String key) {
        remove2(key);
    }
}
