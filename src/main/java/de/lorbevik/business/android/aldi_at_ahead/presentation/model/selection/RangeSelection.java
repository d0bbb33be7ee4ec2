/*
 * A numeric range entry that keeps its starting bounds (initialMin, initialMax) and its currently
 * chosen bounds (selectedMin, selectedMax). Every summary method first checks whether the chosen
 * bounds still equal the starting ones and treats that case as no selection. Otherwise it reports
 * the range once, either as a code-prefixed query or as a bare min-max string. The parcel layout
 * is code and name, then the four ints in declared order.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection;

import android.os.Parcel;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class RangeSelection extends BaseItem {

  private int initialMin;
  private int initialMax;
  private int selectedMin;
  private int selectedMax;

  public RangeSelection(@NonNull String code, @NonNull String name, int initialMin, int initialMax, int selectedMin, int selectedMax) {
    super(code, name);
    this.initialMin = initialMin;
    this.initialMax = initialMax;
    this.selectedMin = selectedMin;
    this.selectedMax = selectedMax;
  }

  @Override
  public List<String> getNames() {
    // With code "price", initial bounds 0 to 100 and selected bounds 10 to 50, this yields one
    // entry, "price:[10 TO 50]". With selected bounds 0 to 100 it yields an empty list. Moving a
    // single bound away from its initial value is enough to count as a selection.
    return selectedMin == initialMin && selectedMax == initialMax
      ? Collections.emptyList()
      : Collections.singletonList(String.format("%s:[%d TO %d]", getCode(), selectedMin, selectedMax));
  }

  @Override
  public int getSelectedCount() {
    // Returns 0 or 1, which matches the size of the list getNames returns for the same bounds.
    return selectedMin == initialMin && selectedMax == initialMax ? 0 : 1;
  }

  @Override
  public String getQuery() {
    return selectedMin == initialMin && selectedMax == initialMax
      ? ""
      : String.format("%s:[%d TO %d]", getCode(), selectedMin, selectedMax);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || RangeSelection.class != o.getClass()) return false;
    if (!super.equals(o)) return false;
    RangeSelection selection = (RangeSelection) o;
    return initialMin == selection.initialMin
      && initialMax == selection.initialMax
      && selectedMin == selection.selectedMin
      && selectedMax == selection.selectedMax;
  }

  @Override
  public String getRangeQuery() {
    // Unlike the other summaries this omits the code. Selected bounds 10 to 50 give "10-50", and
    // unchanged bounds give the empty string.
    return selectedMin == initialMin && selectedMax == initialMax
      ? ""
      : String.format("%d-%d", selectedMin, selectedMax);
  }

  public int getSelectedMax() {
    return selectedMax;
  }

  @Override
  public int hashCode() {
    return Objects.hash(super.hashCode(), initialMin, initialMax, selectedMin, selectedMax);
  }

  public int getInitialMax() {
    return initialMax;
  }

  public int getSelectedMin() {
    return selectedMin;
  }

  public int getInitialMin() {
    return initialMin;
  }

  public void setSelectedMax(int selectedMax) {
    this.selectedMax = selectedMax;
  }

  public void setInitialMax(int initialMax) {
    this.initialMax = initialMax;
  }

  public void setSelectedMin(int selectedMin) {
    this.selectedMin = selectedMin;
  }

  public void setInitialMin(int initialMin) {
    this.initialMin = initialMin;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    // The four ints follow code and name in this order, and the Parcel constructor reads them in
    // the same order, so swapping any two would mix up the bounds.
    dest.writeInt(this.initialMin);
    dest.writeInt(this.initialMax);
    dest.writeInt(this.selectedMin);
    dest.writeInt(this.selectedMax);
  }

  protected RangeSelection(Parcel in) {
    super(in);
    this.initialMin = in.readInt();
    this.initialMax = in.readInt();
    this.selectedMin = in.readInt();
    this.selectedMax = in.readInt();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<RangeSelection> CREATOR = new Creator<RangeSelection>() {
    @Override
    public RangeSelection createFromParcel(Parcel source) {
      return new RangeSelection(source);
    }

    @Override
    public RangeSelection[] newArray(int size) {
      return new RangeSelection[size];
    }
  };
}
