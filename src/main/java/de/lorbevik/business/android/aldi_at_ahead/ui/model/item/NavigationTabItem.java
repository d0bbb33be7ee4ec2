/*
 * Observable view data for a selectable navigation tab. Code, title, subtitle and price are fixed
 * at construction. Only the selected flag can change, and setSelected notifies data-binding
 * observers so the tab's look updates.
 */
package de.lorbevik.business.android.aldi_at_ahead.ui.model.item;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * Observable view data of a navigation tab that can be selected.
 * <p>
 */

public class NavigationTabItem extends BaseObservable {

    @NonNull
    private final String code;
    @NonNull
    private final String title;
    @NonNull
    private final String subtitle;
    @NonNull
    private final String price;
    private boolean selected;

    /**
     * Argument order puts selected before price, unlike the field order; the four strings share a
     * type, so a misordered call still compiles.
     */
    public NavigationTabItem(@NonNull String code, @NonNull String title, @NonNull String subtitle, boolean selected, @NonNull String price) {
        this.code = code;
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.price = price;
    }

    @NonNull
    public String getPrice() {
        return price;
    }

    @NonNull
    public String getCode() {
        return code;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    @NonNull
    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Marked bindable so layouts observing this getter are re-evaluated when the change
     * notification below is raised.
     */
    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // Notification follows the assignment so observers read the new value; it fires even when
        // the value is unchanged.
        notifyPropertyChanged(93);
    }
}
