/*
 * A LinearLayout that rebuilds its children from a list. Each call removes every existing child,
 * then inflates the given layout once per item through data binding. The item is set as the
 * variable with the given binding id, and each row root is added in list order. An empty list
 * leaves the container empty.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at.R;

import java.util.List;

/**
 * A view that inflates a bound layout for each item of a list provided through an add method.
 * <p>
 */

public class BindableItemContainer extends LinearLayout {

    public BindableItemContainer(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public <T> void setItems(int bindingId, List<T> items, @LayoutRes int layout) {
        removeAllViews();
        for (T item : items) {
            // A new wrapper is made for each row so rows inflate with AppTheme whatever the host
            // context's theme is; the cloned inflater carries that theme.
            ContextThemeWrapper wrapper = new ContextThemeWrapper(getContext(), R.style.AppTheme);
            // The parent is passed for layout params, but attachToRoot is false, so the row is
            // added explicitly after its variable is set.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()).cloneInContext(wrapper), layout, this, false);
            // bindingId must be a variable declared in the layout; otherwise setVariable returns
            // false, the result is ignored here, and the row stays unbound.
            binding.setVariable(bindingId, item);
            addView(binding.getRoot());
        }
    }

    /**
     * Same as setItems, but also sets one extra variable to the same value on every row.
     */
    public <T, V> void addItemsWithVariable(int bindingId, List<T> items, int var, V value, @LayoutRes int layout) {
        // Like setItems, this clears existing rows first, so calls replace rather than append.
        removeAllViews();
        for (T item : items) {
            ContextThemeWrapper wrapper = new ContextThemeWrapper(getContext(), R.style.AppTheme);
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()).cloneInContext(wrapper), layout, this, false);
            binding.setVariable(bindingId, item);
            // The same value instance is shared by every row.
            binding.setVariable(var, value);
            addView(binding.getRoot());
        }
    }

    public BindableItemContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
