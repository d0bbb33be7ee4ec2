/*
 * A name/value string pair that can be flattened into an Android Parcel and rebuilt through
 * CREATOR; either string may be null.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.model.product;

import android.os.Parcel;
import android.os.Parcelable;

public class NameValue implements Parcelable {

    private String name;
    private String value;

    public NameValue(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes name before value, and the Parcel constructor reads in that same order, so changing
     * one side without the other swaps or misreads the fields.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeString(value);
    }

    protected NameValue(Parcel in) {
        this.name = in.readString();
        this.value = in.readString();
    }

    /**
     * The Parcel framework calls this to rebuild single instances and typed arrays when
     * unparcelling.
     */
    public static final Creator<NameValue> CREATOR
            = new Creator<NameValue>() {
        @Override
        public NameValue createFromParcel(Parcel in) {
            return new NameValue(in);
        }

        @Override
        public NameValue[] newArray(int size) {
            return new NameValue[size];
        }
    };
}
