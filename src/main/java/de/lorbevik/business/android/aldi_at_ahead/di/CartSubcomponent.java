package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.more.MoreMenuFragment;

/**
 * Injects MoreMenuFragment, resolving its dependencies from these modules and from the parent
 * component.
 */
@Subcomponent(modules = {NoBindingsModule.class, EmptyModule.class})
public interface CartSubcomponent extends AndroidInjector<MoreMenuFragment> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MoreMenuFragment> { }

}
