/*
 * Exposes the title, two body texts and a link of a list row as final fields. It also carries one
 * @Bindable ProductSummary item, which a subclass sets through setItem.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.ui.model.summary.ProductSummary;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLink;

public abstract class ProductDeliveryAndReturnsListItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AldiLink link;

    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final AppCompatTextView secondText;

    /**
     * Stays null until setItem is called, and setItem's parameter accepts null.
     */
    @Bindable
    protected ProductSummary item;

    /**
     * The view arguments are kept in declared order, with title first and the two texts last.
     */
    protected ProductDeliveryAndReturnsListItemBinding(
            Object _bindingComponent
            , View _root
            , int _localFieldCount
            , AppCompatTextView titleView
            , AldiLink link
            , AppCompatTextView firstText
            , AppCompatTextView secondText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.link = link;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public abstract void setItem(@Nullable ProductSummary Item);

}
