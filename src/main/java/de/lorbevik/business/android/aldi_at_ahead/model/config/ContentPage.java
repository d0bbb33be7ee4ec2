/*
 * Describes one configurable content page with summary, title and image reference strings. The
 * page_android key feeds isShow, a primitive flag, so a page lacking that key reads false.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.config;

import com.google.gson.annotations.SerializedName;

public class ContentPage {

    @SerializedName("page_summary")
    private String summary;

    @SerializedName("page_title")
    private String title;

    @SerializedName("page_android")
    private boolean isShow;

    @SerializedName("fileReference")
    private String imageUrl;

    @SerializedName("page_ios")
    private boolean pageIos;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public boolean getIsShow() {
        return isShow;
    }

}
