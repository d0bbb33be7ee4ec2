/*
 * Holds one link; the constructor stores its uri argument as the url that getUrl returns, and
 * nothing changes it afterwards.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.tag;

import androidx.annotation.NonNull;

public class StoreLink {
    @NonNull
    private String url;

    public StoreLink(@NonNull String name, @NonNull String type, int count, @NonNull String code, @NonNull String uri) {
        this.url = uri;
    }

    @NonNull
    public String getUrl() {
        return url;
    }
}
