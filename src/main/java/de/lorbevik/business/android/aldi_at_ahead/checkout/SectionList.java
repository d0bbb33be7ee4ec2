/*
 * Wraps a list of FilteredItem sections, keeping and returning the caller's list itself.
 */
package de.lorbevik.business.android.aldi_at_ahead.checkout;

import androidx.annotation.NonNull;

import java.util.List;

public class SectionList {
    @NonNull
    private List<FilteredItem> sections;

    public SectionList(@NonNull List<FilteredItem> sections) {
        this.sections = sections;
    }

    @NonNull
    public List<FilteredItem> getSections() {
        return sections;
    }
}
