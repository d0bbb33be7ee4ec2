/*
 * A named group of SelectableItem variants that summarises the selected variants as names, a count
 * and a query string. Every summary method filters the variants by isSelected on each call, so it
 * reflects the current flags. The parcel layout is BaseItem's code and name followed by the typed
 * variant list, which is read back with SelectableItem.CREATOR.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection;

import android.os.Parcel;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;
import com.annimon.stream.Collectors;

import java.util.List;
import java.util.Objects;

public class SelectionGroup extends BaseItem {

  @NonNull
  private List<SelectableItem> variants;

  public SelectionGroup(@NonNull String code, @NonNull String name, @NonNull List<SelectableItem> variants) {
    super(code, name);
    this.variants = variants;
  }

  @Override
  public List<String> getNames() {
    return Stream.of(variants)
      .filter(SelectableItem::isSelected)
      .map(SelectableItem::getName)
      .toList();
  }

  @Override
  public int getSelectedCount() {
    return (int) Stream.of(variants)
      .filter(SelectableItem::isSelected)
      .count();
  }

  @Override
  public String getQuery() {
    // Every selected variant is included, each prefixed with the group code and joined by ":".
    // Code "color" with "red" and "blue" selected gives "color:red:color:blue", and nothing
    // selected gives the empty string.
    return Stream.of(variants)
      .filter(SelectableItem::isSelected)
      .map(item -> String.format("%s:%s", getCode(), item.getCode()))
      .collect(Collectors.joining(":"));
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Compares the exact class, then code and name through BaseItem, then the variant lists, whose
    // elements use SelectableItem.equals on code and selected state.
    if (o == null || SelectionGroup.class != o.getClass()) return false;
    if (!super.equals(o)) return false;
    SelectionGroup group = (SelectionGroup) o;
    return Objects.equals(variants, group.variants);
  }

  @NonNull
  public List<SelectableItem> getVariants() {
    return variants;
  }

  @Override
  public int hashCode() {
    return Objects.hash(super.hashCode(), variants);
  }

  public void setVariants(@NonNull List<SelectableItem> variants) {
    this.variants = variants;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeTypedList(this.variants);
  }

  protected SelectionGroup(Parcel in) {
    super(in);
    this.variants = in.createTypedArrayList(SelectableItem.CREATOR);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public String getRangeQuery() {
    return null;
  }

  public static final Creator<SelectionGroup> CREATOR = new Creator<SelectionGroup>() {
    @Override
    public SelectionGroup createFromParcel(Parcel source) {
      return new SelectionGroup(source);
    }

    @Override
    public SelectionGroup[] newArray(int size) {
      return new SelectionGroup[size];
    }
  };
}
