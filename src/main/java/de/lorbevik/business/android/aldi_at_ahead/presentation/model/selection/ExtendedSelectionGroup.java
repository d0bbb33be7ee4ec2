/*
 * A named group of ExtendedSelectableItem entries that turns the entries' selected flags into
 * display names, a count and a query string. Each summary method streams the items on every call
 * and keeps only those whose isSelected is true, so results follow later setSelected calls on the
 * items. The parcel layout is BaseItem's code and name followed by the item list, which is read
 * back with ExtendedSelectableItem.CREATOR.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection;

import android.os.Parcel;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import java.util.List;
import java.util.Objects;

public class ExtendedSelectionGroup extends BaseItem {

  @NonNull
  private List<ExtendedSelectableItem> items;

  public ExtendedSelectionGroup(@NonNull String code, @NonNull String name, @NonNull List<ExtendedSelectableItem> items) {
    super(code, name);
    this.items = items;
  }

  @Override
  public List<String> getNames() {
    return Stream.of(items)
      .filter(SelectableItem::isSelected)
      .map(ExtendedSelectableItem::getName)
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
    // Only the first selected item in list order counts. With group code "brand" and selected
    // items "a" then "b" this returns "brand:a", and with none selected it returns the empty
    // string.
    return Stream.of(items)
      .filter(SelectableItem::isSelected)
      .findFirst()
      .map(item -> String.format("%s:%s", getCode(), item.getCode()))
      .orElse("");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || ExtendedSelectionGroup.class != o.getClass()) return false;
    // After the exact-class check, BaseItem compares code and name, and then the item lists are
    // compared element by element with SelectableItem.equals.
    if (!super.equals(o)) return false;
    ExtendedSelectionGroup group = (ExtendedSelectionGroup) o;
    return Objects.equals(items, group.items);
  }

  @NonNull
  public List<ExtendedSelectableItem> getItems() {
    return items;
  }

  @Override
  public int hashCode() {
    return Objects.hash(super.hashCode(), items);
  }

  public void setItems(@NonNull List<ExtendedSelectableItem> items) {
    this.items = items;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeTypedList(this.items);
  }

  protected ExtendedSelectionGroup(Parcel in) {
    super(in);
    this.items = in.createTypedArrayList(ExtendedSelectableItem.CREATOR);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public String getRangeQuery() {
    return null;
  }

  public static final Creator<ExtendedSelectionGroup> CREATOR = new Creator<ExtendedSelectionGroup>() {
    @Override
    public ExtendedSelectionGroup createFromParcel(Parcel source) {
      return new ExtendedSelectionGroup(source);
    }

    @Override
    public ExtendedSelectionGroup[] newArray(int size) {
      return new ExtendedSelectionGroup[size];
    }
  };
}
