/*
 * A named list of SelectableItem entries whose names and count cover every selected entry, while
 * getQuery uses only the first selected one. It keeps BaseItem's equals and hashCode, so two lists
 * with the same code and name compare equal whatever their items. The parcel layout is code, name,
 * then the typed item list.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection;

import android.os.Parcel;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import java.util.List;

public class SelectionList extends BaseItem {

  @NonNull
  private List<SelectableItem> items;

  public SelectionList(@NonNull String code, @NonNull String name, @NonNull List<SelectableItem> items) {
    super(code, name);
    this.items = items;
  }

  @Override
  public List<String> getNames() {
    return Stream.of(items)
      .filter(SelectableItem::isSelected)
      .map(SelectableItem::getName)
      .toList();
  }

  @Override
  public int getSelectedCount() {
    return (int) Stream.of(items)
      .filter(SelectableItem::isSelected)
      .count();
  }

  @Override
  public String getQuery() {
    // Code "size" with entries "m" and "l" selected gives "size:m", and with none selected the
    // result is the empty string.
    return Stream.of(items)
      .filter(SelectableItem::isSelected)
      .findFirst()
      .map(item -> String.format("%s:%s", getCode(), item.getCode()))
      .orElse("");
  }

  @NonNull
  public List<SelectableItem> getItems() {
    return items;
  }

  public void setItems(@NonNull List<SelectableItem> items) {
    this.items = items;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeTypedList(this.items);
  }

  protected SelectionList(Parcel in) {
    super(in);
    // Reads the list with SelectableItem.CREATOR after super(in) has consumed code and name,
    // matching the order writeToParcel uses.
    this.items = in.createTypedArrayList(SelectableItem.CREATOR);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public String getRangeQuery() {
    return null;
  }

  public static final Creator<SelectionList> CREATOR = new Creator<SelectionList>() {
    @Override
    public SelectionList createFromParcel(Parcel source) {
      return new SelectionList(source);
    }

    @Override
    public SelectionList[] newArray(int size) {
      return new SelectionList[size];
    }
  };
}
