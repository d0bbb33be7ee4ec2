/*
 * Gson fills the switch and the list of Language entries from JSON; both are object types, so an
 * absent key yields null rather than false or an empty list.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.config;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Whether the app offers a language choice, and the languages.
 */
public class MultiLanguage {

    @SerializedName("enableMultiLang")
    private Boolean enableMultiLang;
    @SerializedName("languageList")
    private List<Language> languageListEntities;

    public Boolean isEnableMultiLang() {
        return enableMultiLang;
    }

    public List<Language> getLanguageListEntities() {
        return languageListEntities;
    }
}
