/*
 * Name and integer index pair, serialized as name and index, used as the array elements of
 * MboxContainer.
 */
package de.lorbevik.business.android.aldi_at_ahead.model;

import com.google.gson.annotations.SerializedName;

public class NamedIndex {
    @SerializedName("name")
    private String name;
    @SerializedName("index")
    private int index;

    public NamedIndex(String name, int index) {
        this.name = name;
        this.index = index;
    }
}
