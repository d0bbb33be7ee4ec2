/*
 * A navigation entry as Gson reads it: key, label, icon URL, a target screen, a web page URL with
 * a Boolean flag beside it, and web view options, each taken from the JSON key named on its field.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.config;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the app's navigation (tabs and menu) from the configuration.
 */
public class Navigation {

    @SerializedName("key")
    private String key;
    @SerializedName("label")
    private String label;
    @SerializedName("iconUrl")
    private String iconUrl;
    @SerializedName("linkToScreen")
    private String linkToScreen;
    @SerializedName("webpageLinkUrl")
    private String webpageLinkUrl;
    /**
     * Boolean rather than boolean, so an absent checkboxWebpageLink key yields null, and callers
     * must check for null before unboxing the getter's value.
     */
    @SerializedName("checkboxWebpageLink")
    private Boolean checkboxWebpageLink;
    @SerializedName("webviewOptions")
    private WebViewConfig webviewOptions;

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getLinkToScreen() {
        return linkToScreen;
    }

    public String getWebpageLinkUrl() {
        return webpageLinkUrl;
    }

    public Boolean getCheckboxWebpageLink() {
        return checkboxWebpageLink;
    }

    public WebViewConfig getWebviewOptions() {
        return webviewOptions;
    }
}
