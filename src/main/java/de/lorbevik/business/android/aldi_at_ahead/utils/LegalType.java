/*
 * Holds one legal type, so fromInt returns LEGAL for every int, in range or not.
 */
package de.lorbevik.business.android.aldi_at_ahead.utils;

public enum LegalType {
    LEGAL;

    public static LegalType fromInt(int value) {
        return value >= 0 && value < LegalType.values().length ? LegalType.values()[value] : LEGAL;
    }
}
