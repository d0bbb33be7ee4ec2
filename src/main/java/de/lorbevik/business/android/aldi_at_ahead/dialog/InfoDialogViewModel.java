/*
 * Carries the texts of an info dialog: a required title and primary button text plus optional
 * secondary button text, message and footer. It implements Parcelable so it can travel in a
 * fragment's arguments bundle; writeToParcel and the private Parcel constructor must handle the
 * five strings in the same order.
 */
package de.lorbevik.business.android.aldi_at_ahead.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * This is the view model for the info dialog shown by InfoDialogFragment.
 */
public class InfoDialogViewModel implements Parcelable {

    @NonNull
    public String title;
    @NonNull
    public String primaryButtonText;
    @Nullable
    public String secondaryButtonText;
    @Nullable
    public String message;
    @Nullable
    public String footer;

    @Nullable
    public String getFooter() {
        return footer;
    }

    /**
     * Package-private, so only code in this package, such as the dialog Builder, creates
     * instances; the optional fields start as null.
     */
    InfoDialogViewModel(@NonNull String title, @NonNull String primaryButtonText) {
        this.title = title;
        this.primaryButtonText = primaryButtonText;
    }

    private InfoDialogViewModel(Parcel in) {
        // Reads must match the write order in writeToParcel: title, primary text, secondary text,
        // message, footer; changing one side alone mixes up the fields.
        this.title = in.readString();
        this.primaryButtonText = in.readString();
        this.secondaryButtonText = in.readString();
        this.message = in.readString();
        this.footer = in.readString();
    }

    @NonNull
    public String getPrimaryButtonText() {
        return primaryButtonText;
    }

    @Nullable
    public String getSecondaryButtonText() {
        return secondaryButtonText;
    }

    //region Getters
    @NonNull
    public String getTitle() {
        return title;
    }

    @Nullable
    public String getMessage() {
        return message;
    }

    //endregion

    //region Parcelable Creator

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(title);
        out.writeString(primaryButtonText);
        out.writeString(secondaryButtonText);
        out.writeString(message);
        out.writeString(footer);
    }

    /**
     * Used by Bundle.getParcelable to rebuild instances.
     */
    public static final Parcelable.Creator<InfoDialogViewModel> CREATOR = new Parcelable.Creator<InfoDialogViewModel>() {
        @Override
        public InfoDialogViewModel createFromParcel(Parcel in) {
            return new InfoDialogViewModel(in);
        }

        @Override
        public InfoDialogViewModel[] newArray (int size) {
            return new InfoDialogViewModel[size];
        }
    };
    //endregion

}
