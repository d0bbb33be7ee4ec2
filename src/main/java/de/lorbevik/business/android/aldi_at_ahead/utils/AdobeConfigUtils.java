/*
 * Reads the packaged App Measurement setup for the current build environment. It locates and
 * parses the ADBMobileConfig asset whose name carries the lowercased environment suffix, picks a
 * property key per country and environment, and offers helpers for the app's signing digest,
 * version name and asset file names. Apart from the public static fields, which getRulesId uses as
 * split patterns, the methods keep no state. The suffix from EnvironmentConfig drives getRulesId,
 * getAdobeConfigFileName and all six per-country property lookups, so they resolve against the
 * same environment. IOException, JSONException and NameNotFoundException are logged through Timber
 * and turned into an empty string.
 */
package de.lorbevik.business.android.aldi_at_ahead.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.presentation.core.config.EnvironmentConfig;

import timber.log.Timber;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility class to work with adobe config json file.
 */
public class AdobeConfigUtils {

    /**
     * Key of the rules URL inside the ADBMobileConfig JSON. getRulesId reads it with getString, so
     * a missing key throws JSONException and the result stays empty.
     */
    public static String rulesUrlKey = "rules.url";

    /**
     * Prefix cut from the rules URL in getRulesId. String.split treats it as a regular expression,
     * so each dot in it matches any character.
     */
    public static String adobeAssetsBaseUrl = "https://assets.adobedtm.com/";

    /**
     * Split pattern for the rules path; everything before its first match becomes the rules id.
     */
    public static String rulesZipSuffix = "-rules.zip";

    /**
     * Check a signature of an App
     *
     * @param context context
     * @return false if a signature of the App differs from the allowed one, true otherwise
     */
    public static boolean isAppSignatureValid(Context context) {
        // Reads the signing certificates with GET_SIGNATURES and checks every one of them. A
        // single certificate whose digest differs makes the method return false, so all
        // certificates must hash to the same expected value.
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : packageInfo.signatures) {
                // Each certificate is hashed with SHA-256 on its own digest instance.
                MessageDigest md = MessageDigest.getInstance("SHA-256");
                md.update(signature.toByteArray());
                // A 32-byte SHA-256 digest encodes to 44 Base64 characters, and Base64.DEFAULT
                // appends a line break after them. That is why newlines are stripped before the
                // comparison; without that step even a matching digest would not be equal.
                String currentSignature = Base64.encodeToString(md.digest(), Base64.DEFAULT);
                String allowedSignatureBase64 = "qjQA2+A3s+mw0qnxz03j29tAUuKqnjAcD/ZGHW68ETQ=";
                // contentEquals compares character by character and is case-sensitive, as Base64
                // output must be.
                if (!allowedSignatureBase64.contentEquals(currentSignature.replaceAll("\\n", ""))) {
                    return false;
                }
            }
        } catch (Exception e) {
            Timber.d("Error while checking app signature: " + e.getMessage());
        }
        return true;
    }

    /**
     * Extracts current rules id from the adobemobile config file
     *
     * @param context context
     * @return current rules identifier
     */
    public static String getRulesId(Context context) {
        // Stays empty when the asset is missing, the JSON or the key is invalid, or the URL does
        // not contain the expected prefix.
        String rulesId = "";
        // The asset name is built the same way as in getAdobeConfigFileName: ADBMobileConfig_,
        // then the lowercased environment suffix, then .json. Try-with-resources closes the stream
        // on every path, including the caught exceptions.
        try (InputStream inputStream = context.getAssets()
                .open("ADBMobileConfig_" + EnvironmentConfig.getEnvironmentSuffix().toLowerCase() + ".json")) {
            // The buffer is sized from available() and filled by one read call before the bytes
            // are decoded as UTF-8.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            //noinspection ResultOfMethodCallIgnored
            inputStream.read(buffer);
            String json = new String(buffer, StandardCharsets.UTF_8);
            JSONObject properties = new JSONObject(json);
            String url = properties.getString(rulesUrlKey);
            // Example: a rules.url made of the base URL followed by abc/xyz-rules.zip splits into
            // an empty first part and abc/xyz-rules.zip. parts[1] is read only when the prefix
            // occurred, because a split without a match returns the whole URL as the single
            // element.
            String[] parts = url.split(adobeAssetsBaseUrl);
            if (parts != null && parts.length > 1) {
                String rulesWithSuffix = parts[1];
                // Continuing the example, splitting abc/xyz-rules.zip on the suffix leaves abc/xyz
                // as element 0. If the remainder is exactly the suffix, both parts are empty,
                // split drops them and returns an empty array, so the length check keeps rulesId
                // empty.
                String[] rulesIds = rulesWithSuffix.split(rulesZipSuffix);
                if (rulesIds != null && rulesIds.length > 0) {
                    rulesId = rulesIds[0];
                }
            }
        } catch (IOException | JSONException e) {
            Timber.e(e);
        }
        return rulesId;
    }

    /**
     * Getting the property id based on the environment suffix for AT country
     *
     * @return the property id of App Measurement
     */
    private static String getPropertyIdAT() {
        String propertyId;
        // The suffix is lowercased, so QA1 and qa1 pick the same case. qa1 and qa2 share the QA
        // key, uat and uat2 the UAT key, and release and releasetgl the RELEASE key; hotfix has
        // its own key.
        switch (EnvironmentConfig.getEnvironmentSuffix().toLowerCase()) {
            case "qa1":
                propertyId = "ADOBE_PROPERTY_ID_AT_QA";
                break;
            case "qa2":
                propertyId = "ADOBE_PROPERTY_ID_AT_QA";
                break;
            case "uat2":
                propertyId = "ADOBE_PROPERTY_ID_AT_UAT";
                break;
            case "uat":
                propertyId = "ADOBE_PROPERTY_ID_AT_UAT";
                break;
            case "release":
                propertyId = "ADOBE_PROPERTY_ID_AT_RELEASE";
                break;
            case "releasetgl":
                propertyId = "ADOBE_PROPERTY_ID_AT_RELEASE";
                break;
            case "hotfix":
                propertyId = "ADOBE_PROPERTY_ID_AT_HOTFIX";
                break;
            default:
                // Any suffix not listed above, including one with surrounding spaces, yields an
                // empty key.
                propertyId = "";
        }
        return propertyId;
    }

    /**
     * Getting the property id based on the environment suffix for CH country
     *
     * @return the property id of App Measurement
     */
    private static String getPropertyIdCH() {
        String propertyId;
        // Same suffix-to-key table as the AT lookup, returning CH keys.
        switch (EnvironmentConfig.getEnvironmentSuffix().toLowerCase()) {
            case "qa1":
                propertyId = "ADOBE_PROPERTY_ID_CH_QA";
                break;
            case "qa2":
                propertyId = "ADOBE_PROPERTY_ID_CH_QA";
                break;
            case "uat2":
                propertyId = "ADOBE_PROPERTY_ID_CH_UAT";
                break;
            case "uat":
                propertyId = "ADOBE_PROPERTY_ID_CH_UAT";
                break;
            case "release":
                propertyId = "ADOBE_PROPERTY_ID_CH_RELEASE";
                break;
            case "releasetgl":
                propertyId = "ADOBE_PROPERTY_ID_CH_RELEASE";
                break;
            case "hotfix":
                propertyId = "ADOBE_PROPERTY_ID_CH_HOTFIX";
                break;
            default:
                propertyId = "";
        }
        return propertyId;
    }

    /**
     * Getting the property id based on the environment suffix for DE country
     *
     * @return the property id of App Measurement
     */
    private static String getPropertyIdDE() {
        String propertyId;
        // Same suffix-to-key table as the AT lookup, returning DE keys.
        switch (EnvironmentConfig.getEnvironmentSuffix().toLowerCase()) {
            case "qa1":
                propertyId = "ADOBE_PROPERTY_ID_DE_QA";
                break;
            case "qa2":
                propertyId = "ADOBE_PROPERTY_ID_DE_QA";
                break;
            case "uat2":
                propertyId = "ADOBE_PROPERTY_ID_DE_UAT";
                break;
            case "uat":
                propertyId = "ADOBE_PROPERTY_ID_DE_UAT";
                break;
            case "release":
                propertyId = "ADOBE_PROPERTY_ID_DE_RELEASE";
                break;
            case "releasetgl":
                propertyId = "ADOBE_PROPERTY_ID_DE_RELEASE";
                break;
            case "hotfix":
                propertyId = "ADOBE_PROPERTY_ID_DE_HOTFIX";
                break;
            default:
                propertyId = "";
        }
        return propertyId;
    }

    /**
     * Getting the property id based on the environment suffix for HU country
     *
     * @return the property id of App Measurement
     */
    private static String getPropertyIdHU() {
        String propertyId;
        // Same suffix-to-key table as the AT lookup, returning HU keys.
        switch (EnvironmentConfig.getEnvironmentSuffix().toLowerCase()) {
            case "qa1":
                propertyId = "ADOBE_PROPERTY_ID_HU_QA";
                break;
            case "qa2":
                propertyId = "ADOBE_PROPERTY_ID_HU_QA";
                break;
            case "uat2":
                propertyId = "ADOBE_PROPERTY_ID_HU_UAT";
                break;
            case "uat":
                propertyId = "ADOBE_PROPERTY_ID_HU_UAT";
                break;
            case "release":
                propertyId = "ADOBE_PROPERTY_ID_HU_RELEASE";
                break;
            case "releasetgl":
                propertyId = "ADOBE_PROPERTY_ID_HU_RELEASE";
                break;
            case "hotfix":
                propertyId = "ADOBE_PROPERTY_ID_HU_HOTFIX";
                break;
            default:
                propertyId = "";
        }
        return propertyId;
    }

    /**
     * Getting the property id based on the environment suffix for IT country
     *
     * @return the property id of App Measurement
     */
    private static String getPropertyIdIT() {
        String propertyId;
        // Same suffix-to-key table as the AT lookup, returning IT keys.
        switch (EnvironmentConfig.getEnvironmentSuffix().toLowerCase()) {
            case "qa1":
                propertyId = "ADOBE_PROPERTY_ID_IT_QA";
                break;
            case "qa2":
                propertyId = "ADOBE_PROPERTY_ID_IT_QA";
                break;
            case "uat2":
                propertyId = "ADOBE_PROPERTY_ID_IT_UAT";
                break;
            case "uat":
                propertyId = "ADOBE_PROPERTY_ID_IT_UAT";
                break;
            case "release":
                propertyId = "ADOBE_PROPERTY_ID_IT_RELEASE";
                break;
            case "releasetgl":
                propertyId = "ADOBE_PROPERTY_ID_IT_RELEASE";
                break;
            case "hotfix":
                propertyId = "ADOBE_PROPERTY_ID_IT_HOTFIX";
                break;
            default:
                propertyId = "";
        }
        return propertyId;
    }

    /**
     * Getting the property id based on the environment suffix for SI country
     *
     * @return the property id of App Measurement
     */
    private static String getPropertyIdSI() {
        String propertyId;
        // Same suffix-to-key table as the AT lookup, returning SI keys.
        switch (EnvironmentConfig.getEnvironmentSuffix().toLowerCase()) {
            case "qa1":
                propertyId = "ADOBE_PROPERTY_ID_SI_QA";
                break;
            case "qa2":
                propertyId = "ADOBE_PROPERTY_ID_SI_QA";
                break;
            case "uat2":
                propertyId = "ADOBE_PROPERTY_ID_SI_UAT";
                break;
            case "uat":
                propertyId = "ADOBE_PROPERTY_ID_SI_UAT";
                break;
            case "release":
                propertyId = "ADOBE_PROPERTY_ID_SI_RELEASE";
                break;
            case "releasetgl":
                propertyId = "ADOBE_PROPERTY_ID_SI_RELEASE";
                break;
            case "hotfix":
                propertyId = "ADOBE_PROPERTY_ID_SI_HOTFIX";
                break;
            default:
                propertyId = "";
        }
        return propertyId;
    }

    /**
     * Getting the property id based on the country
     *
     * @return the property id of App Measurement
     */
    public static String getPropertyId() {
        // Each branch compares the literal "at" with the key of one CountryCode constant. The
        // first equal pair decides which table is used, and the AT table is also the result when
        // no branch returns.
        if ("at".equals(CountryCode.COUNTRY_AT.get())) {
            return getPropertyIdAT();
        } else if ("at".equals(CountryCode.COUNTRY_DE.get())) {
            return getPropertyIdDE();
        } else if ("at".equals(CountryCode.COUNTRY_CH.get())) {
            return getPropertyIdCH();
        } else if ("at".equals(CountryCode.COUNTRY_HU.get())) {
            return getPropertyIdHU();
        } else if ("at".equals(CountryCode.COUNTRY_IT.get())) {
            return getPropertyIdIT();
        } else if ("at".equals(CountryCode.COUNTRY_SI.get())) {
            return getPropertyIdSI();
        }
        return getPropertyIdAT();
    }

    /**
     * Extracts current app version name from PackageManager
     *
     * @param context context
     * @return current app version name
     */
    public static String getAppVersionName(Context context) {
        try {
            // Flags 0 request only basic package info, which already includes versionName; an
            // unknown package name yields an empty string.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e);
            return "";
        }
    }

    /**
     * Get the name of the configuration file
     *
     * @param context context
     * @return the config file name for the AT country
     */
    public static String getAtConfigFileName(Context context) {
        String configFileName = "";
        try {
            // Lists only the top level of the assets folder, so a file in a subfolder is never
            // matched.
            String[] filesList = context.getAssets().list("");
            if (filesList != null) {
                // The expected name is fixed: "at" uppercased gives Config_AT.json whatever the
                // current environment. The result stays empty when listing throws or returns null.
                configFileName = Stream.of(filesList)
                        .filter(fileName -> fileName.equals("Config_" + "at".toUpperCase() + ".json"))
                        .findFirst()
                        .get();
            }
        } catch (IOException e) {
            Timber.e(e);
        }
        return configFileName;
    }

    /**
     * Get the name of the AdobeMobileConfig file
     *
     * @param context context
     * @return current adobemobile config file name
     */
    public static String getAdobeConfigFileName(Context context) {
        String configFileName = "";
        try {
            String[] filesList = context.getAssets().list("");
            if (filesList != null) {
                // Matches the same name that getRulesId opens, so the returned name and the parsed
                // file refer to the same asset. The environment suffix is read again for each file
                // name that is checked.
                configFileName = Stream.of(filesList)
                        .filter(fileName -> fileName.equals("ADBMobileConfig_" + EnvironmentConfig.getEnvironmentSuffix().toLowerCase() + ".json"))
                        .findFirst()
                        .get();
            }
        } catch (IOException e) {
            Timber.e(e);
        }
        return configFileName;
    }
}
