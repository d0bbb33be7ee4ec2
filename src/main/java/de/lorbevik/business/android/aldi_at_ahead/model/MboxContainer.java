/*
 * Wraps an array of NamedIndex entries under the JSON key mboxes. The array reference is stored as
 * given.
 */
package de.lorbevik.business.android.aldi_at_ahead.model;

import com.google.gson.annotations.SerializedName;

public class MboxContainer {
    @SerializedName("mboxes")
    private NamedIndex[] mboxes;

    public MboxContainer(NamedIndex[] mboxes) {
        this.mboxes = mboxes;
    }
}
