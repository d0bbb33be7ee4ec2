/*
 * Lists the build environments. Each one carries a key string identical to its constant name,
 * which get() returns.
 */
package de.lorbevik.business.android.aldi_at_ahead.utils;

public enum EnvironmentType {

    TEST1("TEST1"),
    TEST2("TEST2"),
    QA1("QA1"),
    QA2("QA2"),
    PROD("PROD"),
    HOTFIX("HOTFIX");

    private final String environmentType;

     EnvironmentType(String key) {
        this.environmentType = key;
    }
    public String get() {
        return environmentType;
    }
}
