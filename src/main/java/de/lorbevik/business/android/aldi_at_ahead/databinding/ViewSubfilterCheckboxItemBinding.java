/*
 * Abstract base for a checkbox row. A subclass passes in the title, icon and container views,
 * which stay fixed as final fields. Only the bindable SelectableItem changes afterwards, through
 * setItem.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.SelectableItem;

/**
 * Holds a title, an icon and their container for one SelectableItem. The subclass binds the item
 * onto these views.
 */
public abstract class ViewSubfilterCheckboxItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatImageView iconView;

    /**
     * Stays null until setItem is called.
     */
    @Bindable
    protected SelectableItem item;

    @NonNull
    public final ConstraintLayout container;

    /**
     * The three views have different types, so passing them in the wrong order fails to compile.
     */
    protected ViewSubfilterCheckboxItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleView, AppCompatImageView iconView, ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.container = container;
    }

    /**
     * Accepts null.
     */
    public abstract void setItem(@Nullable SelectableItem item);
}
