package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.category.view.CategoryFragment;

/**
 * Dagger uses this to inject CategoryFragment with CommonScreenModule bindings.
 */
@Subcomponent(modules = CommonScreenModule.class)
public interface CategorySubcomponent extends AndroidInjector<CategoryFragment> {
    /**
     * The Builder is seeded with the CategoryFragment instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CategoryFragment> {
    }
}
