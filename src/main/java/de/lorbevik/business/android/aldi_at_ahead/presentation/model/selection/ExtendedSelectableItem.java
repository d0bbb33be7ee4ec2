/*
 * Adds an optional StarRating, held in extra, to a SelectableItem. Selection state, code, name,
 * equality and parceling all come from SelectableItem. CREATOR builds this subclass, so typed
 * lists of it read back with the right element type.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.rating.StarRating;

public class ExtendedSelectableItem extends SelectableItem implements Parcelable {

  /**
   * This is null until setExtra is called, because neither constructor sets it.
   */
  @Nullable
  private StarRating extra;

  public ExtendedSelectableItem(@NonNull String code, @NonNull String name, boolean selected) {
    super(code, name, selected);
  }

  @Nullable
  public StarRating getExtra() {
    return extra;
  }

  public void setExtra(@Nullable StarRating extra) {
    this.extra = extra;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
  }

  protected ExtendedSelectableItem(Parcel in) {
    super(in);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<ExtendedSelectableItem> CREATOR = new Creator<ExtendedSelectableItem>() {
    @Override
    public ExtendedSelectableItem createFromParcel(Parcel source) {
      return new ExtendedSelectableItem(source);
    }

    @Override
    public ExtendedSelectableItem[] newArray(int size) {
      return new ExtendedSelectableItem[size];
    }
  };
}
