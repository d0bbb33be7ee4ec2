/*
 * Abstract binding for a layout that includes two nested layouts: a secondary layout and a product
 * detail. It also carries a bindable title that is set only through the abstract setTitle. The
 * constructor links each nested binding to this one with setContainedBinding right after storing
 * it.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {

    @NonNull
    public final SecondaryLayoutBinding secondaryLayout;
    @NonNull
    public final ProductDetailBinding footer;
    @NonNull
    public final ProductDetailBinding storeDetails;
    @NonNull
    public final SecondaryLayoutBinding compactStore;
    @Bindable
    protected String title;

    protected ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, SecondaryLayoutBinding secondaryLayout, ProductDetailBinding footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secondaryLayout = secondaryLayout;
        setContainedBinding(this.secondaryLayout);
        this.footer = footer;
        setContainedBinding(this.footer);
        // storeDetails and compactStore are second names for the same footer and secondaryLayout
        // bindings, not separate views; setContainedBinding runs only once for each.
        this.storeDetails = footer;
        this.compactStore = secondaryLayout;
    }

    public abstract void setTitle(@Nullable String title);
}
