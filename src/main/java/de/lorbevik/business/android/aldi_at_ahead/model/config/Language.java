/*
 * One language entry as Gson reads it from the language list: its code and the labels shown for
 * it, each filled from the JSON key on the field, and null where that key is absent.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.config;

import com.google.gson.annotations.SerializedName;

/**
 * One language the app offers, with the texts of the language screen in it.
 */
public class Language {

    @SerializedName("languageCode")
    private String languageCode;
    @SerializedName("languageLabel")
    private String languageLabel;
    @SerializedName("titleLabel")
    private String titleLabel;
    @SerializedName("saveCtaLabel")
    private String saveCtaLabel;

    public String getLanguageCode() {
        return languageCode;
    }

    public String getLanguageLabel() {
        return languageLabel;
    }

    public String getTitleLabel() {
        return titleLabel;
    }

    public String getSaveCtaLabel() {
        return saveCtaLabel;
    }
}
