/*
 * Wraps a list of NameValue pairs; the list is kept and returned as the same reference.
 */
package de.lorbevik.business.android.aldi_at_ahead.checkout;

import androidx.annotation.NonNull;

import java.util.List;

public class EntryList {
    @NonNull
    private List<NameValue> entries;

    public EntryList(@NonNull List<NameValue> entries) {
        this.entries = entries;
    }

    @NonNull
    public List<NameValue> getEntries() {
        return entries;
    }
}
