/*
 * Holds nine views of a voucher confirmation card as public final fields, so callers reach them
 * without lookups. A subclass passes the views into the protected constructor. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding, then stores each
 * view unchanged.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that FragmentDropshipVoucherConfirmationBinding binds, in the order its constructor passes them.
 */
public abstract class DropshipVoucherConfirmationBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView card;
    @NonNull
    public final android.widget.TextView confirmationText;
    @NonNull
    public final android.widget.TextView confirmationTitle;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline endGuideline;
    @NonNull
    public final android.widget.ImageView productImage;
    @NonNull
    public final android.widget.TextView productName;
    @NonNull
    public final android.widget.TextView productPrice;
    @NonNull
    public final android.widget.Space spaceButton;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuideline;

    /**
     * Two parameters are Guidelines and three are TextViews, so swapping two of the same type
     * still compiles but binds each field to the other view. The order here must match the order
     * in which the subclass passes its arguments.
     */
    protected DropshipVoucherConfirmationBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.cardview.widget.CardView card
        , android.widget.TextView confirmationText
        , android.widget.TextView confirmationTitle
        , androidx.constraintlayout.widget.Guideline endGuideline
        , android.widget.ImageView productImage
        , android.widget.TextView productName
        , android.widget.TextView productPrice
        , android.widget.Space spaceButton
        , androidx.constraintlayout.widget.Guideline startGuideline
        ) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.confirmationText = confirmationText;
        this.confirmationTitle = confirmationTitle;
        this.endGuideline = endGuideline;
        this.productImage = productImage;
        this.productName = productName;
        this.productPrice = productPrice;
        this.spaceButton = spaceButton;
        this.startGuideline = startGuideline;
    }
}
