/*
 * Holds an attachment's name and url, both assigned once in the constructor and read through
 * getters; the class offers no way to change them after construction.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.tag;

import androidx.annotation.NonNull;

public class Attachment {
    @NonNull
    private String name;
    @NonNull
    private String url;

    public Attachment(@NonNull String name, @NonNull String type, @NonNull String url) {
        this.name = name;
        this.url = url;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public String getUrl() {
        return url;
    }
}
