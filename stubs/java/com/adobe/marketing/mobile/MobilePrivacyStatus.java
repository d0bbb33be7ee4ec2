package com.adobe.marketing.mobile;

/** Stands in for the Adobe Mobile SDK's privacy status (the user's tracking consent). */
public enum MobilePrivacyStatus {
    OPT_IN("optedin"), OPT_OUT("optedout"), UNKNOWN("unknown");

    private final String value;

    MobilePrivacyStatus(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
