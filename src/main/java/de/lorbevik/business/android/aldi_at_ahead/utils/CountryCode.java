package de.lorbevik.business.android.aldi_at_ahead.utils;

public enum CountryCode {

    /**
     * Keys are lower-case, and AdobeConfigUtils.getPropertyId compares them with a lower-case
     * string.
     */
    COUNTRY_AT("at"),
    COUNTRY_DE("de"),
    COUNTRY_IT("it"),
    COUNTRY_CH("ch"),
    COUNTRY_HU("hu"),
    COUNTRY_SI("si");

    private String countryKey;

    CountryCode(String countryKey) {
        this.countryKey = countryKey;
    }

    /**
     * The code of the country
     *
     * @return the key of the country
     */

    public String get() {
        return countryKey;
    }
}
