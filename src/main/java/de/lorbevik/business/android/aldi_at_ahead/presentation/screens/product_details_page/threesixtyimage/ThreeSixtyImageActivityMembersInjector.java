/*
 * Sets the activity's injected presenter field with an instance pulled from the presenter
 * provider. injectMembers does this for a given activity, and the static injectPresenter assigns
 * the field directly, which works because the field is package-private and this class is in the
 * same package.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.threesixtyimage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThreeSixtyImageActivityMembersInjector implements MembersInjector<ThreeSixtyImageActivity> {

  private final Provider<ThreeSixtyImagePresenter> presenterProvider;

  public ThreeSixtyImageActivityMembersInjector(Provider<ThreeSixtyImagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ThreeSixtyImageActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ThreeSixtyImageActivity instance,
      ThreeSixtyImagePresenter presenter) {
    instance.presenter = presenter;
  }
}
