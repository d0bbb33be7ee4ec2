/*
 * Describes one selectable product option (code, title, price, label, description and a default
 * flag) and makes it Parcelable so it can be passed in Android bundles or intents. writeToParcel
 * and the Parcel constructor must handle the fields in the same order, and CREATOR is the entry
 * Android uses to rebuild instances and arrays.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.model.product;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

public class ProductOption implements Parcelable {

    @NonNull
    private String code;
    @NonNull
    private String title;
    @NonNull
    private String price;
    @NonNull
    private String label;
    @NonNull
    private String description;

    private boolean defaultOption;

    public ProductOption(@NonNull String code, @NonNull String title, @NonNull String price,
                         @NonNull String label, boolean defaultOption, @NonNull String description) {
        this.code = code;
        this.title = title;
        this.price = price;
        this.label = label;
        this.defaultOption = defaultOption;
        this.description = description;
    }

    @NonNull
    public String getCode() {
        return code;
    }

    @NonNull
    public String getLabel() {
        return label;
    }

    @NonNull
    public String getDescription() {
        return description;
    }

    @NonNull
    public String getPrice() {
        return price;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    public boolean isDefaultOption() {
        return defaultOption;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order must match the Parcel constructor below exactly: code, title, price, label,
        // flag, description; reordering one side misreads every later field.
        dest.writeString(this.code);
        dest.writeString(this.title);
        dest.writeString(this.price);
        dest.writeString(this.label);
        // The flag is written as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.defaultOption ? (byte) 1 : (byte) 0);
        dest.writeString(this.description);
    }

    protected ProductOption(Parcel in) {
        // readString may return null, so each string is passed to ObjectUtils.firstNonNull with ""
        // as the fallback before it fills a @NonNull field.
        this.code = ObjectUtils.firstNonNull(in.readString(), "");
        this.title = ObjectUtils.firstNonNull(in.readString(), "");
        this.price = ObjectUtils.firstNonNull(in.readString(), "");
        this.label = ObjectUtils.firstNonNull(in.readString(), "");
        // Any nonzero byte reads as true, matching the 1 written for true.
        this.defaultOption = in.readByte() != 0;
        this.description = ObjectUtils.firstNonNull(in.readString(), "");
    }

    public static final Parcelable.Creator<ProductOption> CREATOR = new Parcelable.Creator<ProductOption>() {
        @Override
        public ProductOption createFromParcel(Parcel source) {
            return new ProductOption(source);
        }

        @Override
        public ProductOption[] newArray(int size) {
            return new ProductOption[size];
        }
    };
}
