/*
 * Holds the two strings a header shows, a title and a subtitle.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.header;

import androidx.annotation.NonNull;

public class HeaderInfo {

    @NonNull
    private String title;
    @NonNull
    private String subtitle;

    /**
     * The id argument is not kept. The title takes firstName and the subtitle takes lastName, so
     * the header reads as a first and a last name.
     */
    public HeaderInfo(@NonNull String id, @NonNull String firstName, @NonNull String lastName) {
        this.title = firstName;
        this.subtitle = lastName;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    @NonNull
    public String getSubtitle() {
        return subtitle;
    }
}
