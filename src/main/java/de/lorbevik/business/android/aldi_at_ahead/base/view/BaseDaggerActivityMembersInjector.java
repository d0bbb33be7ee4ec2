/*
 * Sets BaseDaggerActivity's fragmentInjector field: injectMembers takes a value from the provider
 * and hands it to the static injectFragmentInjector, which writes the field.
 */
package de.lorbevik.business.android.aldi_at_ahead.base.view;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseDaggerActivityMembersInjector<P extends BasePresenter> implements MembersInjector<BaseDaggerActivity<P>> {


    /**
     * Assigns the package-private field directly, which only code in this package can do.
     */
    public static <P extends BasePresenter> void injectFragmentInjector(BaseDaggerActivity<P> instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        // A second call on the same activity overwrites the earlier value.
        instance.fragmentInjector = fragmentInjector;
    }

    /**
     * Queried once per injectMembers call, so each injected activity gets whatever the provider
     * returns at that moment.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public BaseDaggerActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    @Override
    public void injectMembers(BaseDaggerActivity<P> instance) {
        injectFragmentInjector(instance, fragmentInjectorProvider.get());
    }


}
