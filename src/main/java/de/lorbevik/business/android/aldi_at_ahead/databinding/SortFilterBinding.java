/*
 * Abstract binding for a sort/filter screen that nests five included layouts, each with its own
 * binding. Alongside them are a SortFilterBar, an info message container, a refresh button and a
 * message text inside a CoordinatorLayout. The constructor stores every reference and registers
 * each nested binding as contained. Two observable strings, subtitle and caption, have abstract
 * setters.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.InfoMessageContainer;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.StoreRefreshButton;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.sort_filter_bar.SortFilterBar;

public abstract class SortFilterBinding extends ViewDataBinding {

    @Bindable
    protected String mSubtitle;
    @Bindable
    protected String mCaption;
    /**
     * header and the four contained* fields hold whole bindings of included layouts, not views.
     * Reach their views through those bindings' own fields.
     */
    @NonNull
    public final SecondaryLayoutBinding header;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final SortFilterBar sortFilterBar;
    @NonNull
    public final InfoMessageContainer infoMessage;
    @NonNull
    public final ConstraintTwoTextBinding containedStore;
    @NonNull
    public final StoreRefreshButton refreshButton;
    @NonNull
    public final AppCompatTextView messageText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ProductDetailBinding containedSort;
    @NonNull
    public final ListContentBinding containedInfo;
    @NonNull
    public final MapFragmentBinding containedNav;

    protected SortFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SecondaryLayoutBinding header, CoordinatorLayout coordinator, SortFilterBar sortFilterBar, InfoMessageContainer infoMessage
            , ConstraintTwoTextBinding containedStore, StoreRefreshButton refreshButton, AppCompatTextView messageText, ConstraintLayout contentLayout, ProductDetailBinding containedSort
            , ListContentBinding containedInfo, MapFragmentBinding containedNav) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        // Registration follows the assignment because it reads the field. It makes this binding
        // the child's containing binding, so a rebind requested by the child is routed through
        // this one.
        setContainedBinding(this.header);
        this.coordinator = coordinator;
        this.sortFilterBar = sortFilterBar;
        this.infoMessage = infoMessage;
        this.containedStore = containedStore;
        setContainedBinding(this.containedStore);
        // refreshButton, messageText and contentLayout are plain views, so they need no
        // registration.
        this.refreshButton = refreshButton;
        this.messageText = messageText;
        this.contentLayout = contentLayout;
        this.containedSort = containedSort;
        setContainedBinding(this.containedSort);
        this.containedInfo = containedInfo;
        setContainedBinding(this.containedInfo);
        this.containedNav = containedNav;
        setContainedBinding(this.containedNav);
    }

    /**
     * Subtitle and caption are the only properties this class itself declares.
     */
    public abstract void setSubtitle(@Nullable String Subtitle);

    public abstract void setCaption(@Nullable String Caption);
}
