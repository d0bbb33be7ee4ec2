/*
 * Holds three bindable values with no view fields: a StarRating item, an enabled flag and a count.
 * A subclass implements the three abstract setters. The three public methods forward to those
 * setters under other names.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.rating.StarRating;

public abstract class IntegerFlagBinding extends ViewDataBinding {

    @Bindable
    protected StarRating item;

    @Bindable
    protected Boolean enabled;

    @Bindable
    protected Integer count;

    protected IntegerFlagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCount(@Nullable Integer count);

    public abstract void setItem(@Nullable StarRating item);

    public abstract void setEnabled(@Nullable Boolean enabled);

    // The three variables under the names the including layouts set them by.
    public void setTotalStarRating(int totalStarRating) {
        // Autoboxes the int into the Integer that setCount takes. A null count can therefore only
        // arrive through setCount directly.
        setCount(totalStarRating);
    }

    public void setAverageRating(@Nullable StarRating averageRating) {
        setItem(averageRating);
    }

    public void setShowRating(boolean showRating) {
        // Autoboxes the boolean, so this path never passes a null enabled value.
        setEnabled(showRating);
    }
}
