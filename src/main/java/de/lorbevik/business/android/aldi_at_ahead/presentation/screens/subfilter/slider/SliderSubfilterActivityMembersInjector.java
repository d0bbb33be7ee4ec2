/*
 * Dagger members injector that writes a presenter obtained from the provider into the activity's
 * package-private field on each injectMembers call; the static injectPresenter does the assignment
 * and can be called on its own.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.subfilter.slider;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class SliderSubfilterActivityMembersInjector implements MembersInjector<SliderSubfilterActivity> {

    public static void injectPresenter(SliderSubfilterActivity instance, SliderSubfilterPresenter presenter) {
        instance.sliderSubFilterPresenter = presenter;
    }

    private final Provider<SliderSubfilterPresenter> presenterProvider;

    public SliderSubfilterActivityMembersInjector(Provider<SliderSubfilterPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(SliderSubfilterActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
