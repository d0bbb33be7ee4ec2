/*
 * Describes one product attribute, a quantity with a name and a label, that Android can pass
 * between components as a Parcelable. Writing goes through writeToParcel, and rebuilding goes
 * through CREATOR, which calls the protected Parcel constructor; the two must read and write the
 * same fields in the same order.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model.tag;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class Attribute implements Parcelable {
    private int quantity;
    @NonNull
    private String name;
    @NonNull
    private String label;

    public Attribute(int quantity, @NonNull String name, String label) {
        this.quantity = quantity;
        this.name = name;
        this.label = label;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public String getLabel() {
        return label;
    }

    public int getQuantity() {
        return quantity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order of quantity, then name, then label must match the read order in the
        // Parcel constructor; if either side is reordered, each value lands in the wrong field.
        dest.writeInt(this.quantity);
        dest.writeString(this.name);
        dest.writeString(this.label);
    }

    protected Attribute(Parcel in) {
        this.quantity = in.readInt();
        this.name = in.readString();
        this.label = in.readString();
    }

    /**
     * Android's Parcelable contract finds this static field by its name to rebuild an Attribute
     * from a Parcel, so it must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<Attribute> CREATOR = new Parcelable.Creator<Attribute>() {
        @Override
        public Attribute createFromParcel(Parcel source) {
            return new Attribute(source);
        }

        @Override
        public Attribute[] newArray(int size) {
            return new Attribute[size];
        }
    };
}
