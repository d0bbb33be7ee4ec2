package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;

import de.lorbevik.business.android.aldi_at_ahead.ui.screens.specialbuys.SpecialBuysFragment;

/**
 * Members injector for SpecialBuysFragment; both EmptyModule2 and EmptyModule are installed in
 * this subcomponent.
 */
@Subcomponent(modules = {EmptyModule2.class, EmptyModule.class})
public interface ProductPageSubcomponent extends dagger.android.AndroidInjector<SpecialBuysFragment> {

    @Subcomponent.Builder
    public abstract class Builder extends dagger.android.AndroidInjector.Builder<SpecialBuysFragment> {
    }
}
