/*
 * Holds the views of a warranty layout as public final fields, so callers reach them without
 * findViewById. It also declares two bindable inputs: a warranty period text and a product option.
 * The constructor only stores what a concrete subclass hands it, after ViewDataBinding's own
 * setup. The two setters are abstract, so this class alone writes nothing into the views.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that FragmentWarrantyBinding binds, in the order its constructor passes them.
 */
public abstract class WarrantyBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline endGuideline;
    @NonNull
    public final android.widget.TextView defaultBadge;
    @NonNull
    public final android.widget.TextView descriptionView;
    @NonNull
    public final android.widget.TextView priceContainer;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final androidx.core.widget.NestedScrollView headerView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuideline;
    @NonNull
    public final android.widget.TextView codeView;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton secondaryButton;
    @NonNull
    public final android.widget.TextView warrantyPeriodHeader;
    @NonNull
    public final android.widget.TextView titleView;
    @Bindable
    protected String warrantyPeriod;
    @Bindable
    protected de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductOption warrantyItem;

    /**
     * Each parameter is assigned to the field of the same name, so the argument order must match
     * the subclass's call. Seven parameters are TextViews and two are Guidelines, so swapping two
     * of the same type still compiles but binds the wrong view to the field.
     */
    protected WarrantyBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.Guideline endGuideline
        , android.widget.TextView defaultBadge
        , android.widget.TextView descriptionView
        , android.widget.TextView priceContainer
        , android.widget.TextView priceText
        , androidx.core.widget.NestedScrollView headerView
        , androidx.constraintlayout.widget.Guideline startGuideline
        , android.widget.TextView codeView
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton secondaryButton
        , android.widget.TextView warrantyPeriodHeader
        , android.widget.TextView titleView
        ) {
        // localFieldCount sizes ViewDataBinding's table of observed fields. The super call must
        // come first, before any view field is set.
        super(bindingComponent, root, localFieldCount);
        this.endGuideline = endGuideline;
        this.defaultBadge = defaultBadge;
        this.descriptionView = descriptionView;
        this.priceContainer = priceContainer;
        this.priceText = priceText;
        this.headerView = headerView;
        this.startGuideline = startGuideline;
        this.codeView = codeView;
        this.secondaryButton = secondaryButton;
        this.warrantyPeriodHeader = warrantyPeriodHeader;
        this.titleView = titleView;
    }

    /**
     * Both setters accept null, so a caller can clear a value as well as set one.
     */
    public abstract void setWarrantyPeriod(@Nullable String warrantyPeriod);

    public abstract void setWarrantyItem(@Nullable de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.ProductOption warrantyItem);
}
