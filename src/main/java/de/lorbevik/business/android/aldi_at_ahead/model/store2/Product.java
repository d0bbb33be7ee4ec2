/*
 * A product with a code, a name and an active flag that can move between Android components as a
 * Parcelable. Name and active can change after creation, but equality and hash code depend only on
 * code, so changing them keeps a product's place in a hash set.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.store2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

public class Product implements Parcelable {

    @NonNull
    private String code;
    @NonNull
    private String name;
    private boolean active;

    public Product(@NonNull String code, @NonNull String name, boolean active) {
        this.code = code;
        this.name = name;
        this.active = active;
    }

    @NonNull
    public String getCode() {
        return code;
    }

    @NonNull
    public String getName() {
        return name;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof also accepts subclasses; a null argument yields false.
        return obj instanceof Product && ((Product)obj).getCode().equals(code);
    }

    @Override
    public int hashCode() {
        return code.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.name);
        // The boolean is written as one byte, 1 for true and 0 for false; the reading constructor
        // treats any nonzero byte as true.
        dest.writeByte(this.active ? (byte) 1 : (byte) 0);
    }

    protected Product(Parcel in) {
        // A null string read from the parcel becomes an empty string, so code and name are never
        // null after unparceling.
        this.code = ObjectUtils.firstNonNull(in.readString(), "");
        this.name = ObjectUtils.firstNonNull(in.readString(), "");
        this.active = in.readByte() != 0;
    }

    public static final Parcelable.Creator<Product> CREATOR = new Parcelable.Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel source) {
            return new Product(source);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };
}
