/*
 * Binds a rating row, made of an included star layout and a count text, to a StarRating item, a
 * count and an enabled flag. Every setter sets the one dirty bit and requests a rebind.
 * executeBindings then rewrites all three views, passes the item to the stars binding and runs
 * that child's bindings in the same pass. invalidateAll and hasPendingBindings cover the child
 * binding as well as this one.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at.R;

/**
 * Binding of view_rating_stars_with_counter: the included star row in slot 1 and the count in slot 2.
 */
public class RatingBinding extends IntegerFlagBinding {

    /**
     * The root, in slot 0, includes view_rating_stars, whose binding is placed in slot 1 of the
     * three-slot array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"view_rating_stars"}, new int[] {1}, new int[] {R.layout.view_rating_stars});
    }
    /**
     * No views are looked up by id, so the count text is reached through its binding tag in slot
     * 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final View mboundView0;
    @NonNull
    private final ViewRatingStarsBinding starsBinding;
    @NonNull
    private final android.widget.TextView countText;

    public RatingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (View) bindings[0];
        // mapBindings has already read the binding tags, so they are cleared here.
        this.mboundView0.setTag(null);
        this.starsBinding = (ViewRatingStarsBinding) bindings[1];
        // Registering the stars binding as contained in this one passes the child's rebind
        // requests up to this binding.
        setContainedBinding(this.starsBinding);
        this.countText = (android.widget.TextView) bindings[2];
        this.countText.setTag(null);
        setRootTag(root);
        // The field initializer has set every dirty bit by this point; invalidateAll narrows them
        // to the one bit in use and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x1 is used and every variable shares it, so any change rebinds all three
        // views.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so its stars are bound again at the next pass.
        starsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the stars binding counts as pending for this row.
        return starsBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 59 is the id that setItem notifies with and 33 the one that setEnabled notifies with.
        // count has no id here, so only setCount sets it. A value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (59 == variableId) {
            setItem((de.lorbevik.business.android.aldi_at_ahead.rating.StarRating) variable);
        }
        else if (33 == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCount(@Nullable Integer count) {
        // Unlike setItem and setEnabled, this setter notifies no property change; only the dirty
        // bit and the rebind request follow.
        this.count = count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable de.lorbevik.business.android.aldi_at_ahead.rating.StarRating item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        starsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without checking which were set, since one bit covers every
            // value.
            mDirtyFlags = 0;
        }
        // The average's stars, the number of ratings beside them; the row shows only where the rating is to be shown.
        starsBinding.setIcon(item);
        // A count of 12 shows "12", and a null count clears the text.
        countText.setText(count != null ? String.valueOf(count) : null);
        // A null or false enabled hides the row with GONE, so it takes no space; only TRUE shows
        // it.
        mboundView0.setVisibility(enabled != null && enabled ? View.VISIBLE : View.GONE);
        // Runs the stars binding's pending work now, after setIcon above, so the new stars appear
        // in this same pass.
        executeBindingsOn(starsBinding);
    }

    /**
     * All bits start set until the constructor's invalidateAll narrows them to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
