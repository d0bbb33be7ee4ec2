/*
 * A BaseEntry for a link made of a label, URL, target and icon URL. All four are non-null strings
 * set once in the constructor and exposed only through getters.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.model.preiskick;

import androidx.annotation.NonNull;

public class LinkEntry extends BaseEntry{

    @NonNull
    private String label;
    @NonNull
    private String url;
    /**
     * Kept as a free-form string. No set of allowed target values is enforced here.
     */
    @NonNull
    private String target;
    @NonNull
    private String iconUrl;

    public LinkEntry(@NonNull String label, @NonNull String url, @NonNull String target, @NonNull String iconUrl) {
        this.label = label;
        this.url = url;
        this.target = target;
        this.iconUrl = iconUrl;
    }

    @NonNull
    public String getLabel() {
        return label;
    }

    @NonNull
    public String getTarget() {
        return target;
    }

    @NonNull
    public String getUrl() {
        return url;
    }

    @NonNull
    public String getIconUrl() {
        return iconUrl;
    }

}
