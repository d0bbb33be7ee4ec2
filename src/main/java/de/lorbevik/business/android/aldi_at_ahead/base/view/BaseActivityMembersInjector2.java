package de.lorbevik.business.android.aldi_at_ahead.base.view;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseActivityMembersInjector2<P extends BasePresenter> implements MembersInjector<BaseActivity2<P>> {


    /**
     * Assigns the package-private field directly, which only code in this package can do.
     */
    public static <P extends BasePresenter> void injectFragmentInjector(BaseActivity2<P> instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }

    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public BaseActivityMembersInjector2(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    @Override
    public void injectMembers(BaseActivity2<P> instance) {
        injectFragmentInjector(instance, fragmentInjectorProvider.get());
    }


}
