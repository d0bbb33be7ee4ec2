/*
 * Configures a web view with an exit icon, a title, a type and a sharing-button switch. Every
 * field carries @Expose, so it is still read when the Gson instance excludes fields lacking that
 * annotation.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.config;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WebViewConfig {
    @Expose
    @SerializedName("webviewExitIcon")
    private String webviewExitIcon;

    @Expose
    @SerializedName("webviewTitle")
    private String webviewTitle;

    @Expose
    @SerializedName("sharingButton")
    private boolean sharingButton;

    @Expose
    @SerializedName("webviewType")
    private String webviewType;

    @NonNull
    public String getWebviewExitIcon() {
        return webviewExitIcon;
    }

    @NonNull
    public String getWebviewTitle() {
        return webviewTitle;
    }

    @NonNull
    public String getWebviewType() {
        return webviewType;
    }

    public boolean getSharingButton() {
        return sharingButton;
    }

    /**
     * Returns the same field as getWebviewType, and isFlagged below reads the same flag as
     * getSharingButton, so both pairs always agree.
     */
    public String getCode() {
        return webviewType;
    }

    public String getUrl() {
        return webviewTitle;
    }

    public String getTitle() {
        return webviewExitIcon;
    }

    public boolean isFlagged() {
        return sharingButton;
    }

}
