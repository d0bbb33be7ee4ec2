/*
 * Reports whether a CountryCode constant's value equals "at": one check reads COUNTRY_AT, the
 * other reads COUNTRY_DE.
 */
package de.lorbevik.business.android.aldi_at_ahead.utils;

import javax.inject.Inject;

public class CountryChecker {

    @Inject
    public CountryChecker() {
    }

    public boolean isAustria() {
        String cc = CountryCode.COUNTRY_AT.get();
        return "at".equals(cc);
    }

    public boolean isAustriaGermanConfig() {
        String cc = CountryCode.COUNTRY_DE.get();
        return "at".equals(cc);
    }
}
