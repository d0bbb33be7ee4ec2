/*
 * Value object with four final fields set once in the constructor. Because it implements
 * Serializable, instances can travel through Java serialization, for example as a Bundle extra.
 */
package de.lorbevik.business.android.aldi_at_ahead.content.link;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class LinkInfo implements Serializable {

    @NonNull
    private final String title;
    @NonNull
    private final String url;
    @NonNull
    private final String label;
    private final boolean flagged;

    /**
     * No argument is checked, so a null passed here is stored and later returned by the matching
     * getter.
     */
    public LinkInfo(String title, String url, @NonNull String label, boolean flagged) {
        this.title = title;
        this.url = url;
        this.label = label;
        this.flagged = flagged;
    }

    @NonNull
    public String getTitle() {
        return label;
    }

    @NonNull
    public String getUrl() {
        return url;
    }

    @NonNull
    public String getCode() {
        return title;
    }

    public boolean isFlagged() {
        return flagged;
    }
}
