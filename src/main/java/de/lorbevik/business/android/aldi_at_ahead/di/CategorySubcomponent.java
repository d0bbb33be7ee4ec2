/*
 * Injects CategoryFragment; the Builder seeds the fragment, and ScreenModule reuses it as
 * CategoryView, so the screen's collaborators receive the fragment through that interface.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.category.view.CategoryFragment;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.category.view.CategoryView;

@Subcomponent(modules = {CommonScreenModule.class, CategorySubcomponent.ScreenModule.class})
public interface CategorySubcomponent extends AndroidInjector<CategoryFragment> {

    @Module
    interface ScreenModule {
        /**
         * Compiles only while CategoryFragment implements CategoryView.
         */
        @Binds
        CategoryView bindCategoryView(CategoryFragment impl);
    }
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CategoryFragment> {
    }
}
