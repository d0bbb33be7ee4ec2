/*
 * A labelled URL that can be passed between Android components as a Parcelable, written and
 * rebuilt field by field.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.store2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class Link implements Parcelable {
    @NonNull
    private String label;
    @NonNull
    private String url;

    public Link(@NonNull String label, @NonNull String url) {
        this.label = label;
        this.url = url;
    }

    @NonNull
    public String getUrl() {
        return url;
    }

    @NonNull
    public String getLabel() {
        return label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The label is written before the url, and Link(Parcel) reads them in that same order;
        // changing one order without the other swaps the two values.
        dest.writeString(this.label);
        dest.writeString(this.url);
    }

    protected Link(Parcel in) {
        this.label = in.readString();
        this.url = in.readString();
    }

    /**
     * Used by the Android framework to rebuild Link objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<Link> CREATOR = new Parcelable.Creator<Link>() {
        @Override
        public Link createFromParcel(Parcel source) {
            return new Link(source);
        }

        @Override
        public Link[] newArray(int size) {
            return new Link[size];
        }
    };
}
