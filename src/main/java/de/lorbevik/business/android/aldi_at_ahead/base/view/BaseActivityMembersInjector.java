/*
 * Dagger members injector for BaseActivity: injectMembers takes a DispatchingAndroidInjector from
 * the provider and assigns it to the activity's fragmentInjector field.
 */
package de.lorbevik.business.android.aldi_at_ahead.base.view;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class BaseActivityMembersInjector<P extends BasePresenter>
    implements MembersInjector<BaseActivity<P>> {

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public BaseActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  @Override
  public void injectMembers(BaseActivity<P> instance) {
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  /**
   * Public and static, so it works without an injector instance; it writes the field through
   * package access, so it must stay in BaseActivity's package.
   */
  @SuppressWarnings("ALL")
  public static <P extends BasePresenter> void injectFragmentInjector(
      BaseActivity<P> instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
