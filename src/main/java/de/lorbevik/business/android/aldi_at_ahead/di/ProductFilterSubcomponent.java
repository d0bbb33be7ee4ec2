package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.productdetail.warranty.WarrantyFragment;

/**
 * Injects WarrantyFragment. It has no bindings of its own, so it relies on the parent component's
 * bindings.
 */
@Subcomponent(modules = { NoBindingsModule.class })
public interface ProductFilterSubcomponent extends AndroidInjector<WarrantyFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WarrantyFragment> { }

}
