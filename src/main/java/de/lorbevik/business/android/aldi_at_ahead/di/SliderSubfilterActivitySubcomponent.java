/*
 * Declares the Dagger subcomponent that injects a SliderSubfilterActivity, installing EmptyModule
 * and a nested module that exposes the activity as SliderSubfilterView.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.subfilter.slider.SliderSubfilterActivity;
import dagger.Binds;
import dagger.Module;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.subfilter.slider.SliderSubfilterView;

@Subcomponent(modules = {EmptyModule.class, SliderSubfilterActivitySubcomponent.ScreenModule.class})
public interface SliderSubfilterActivitySubcomponent
    extends AndroidInjector<SliderSubfilterActivity> {

  @Module
  interface ScreenModule {
    @Binds
    SliderSubfilterView bindSliderSubfilterView(SliderSubfilterActivity impl);
  }

  // create(activity) seeds the activity and then calls build(); the inherited abstract methods are
  // implemented by Dagger, so the body is empty.
  @Subcomponent.Builder
  abstract class SliderSubfilterActivitySubcomponentBuilder
      extends AndroidInjector.Builder<SliderSubfilterActivity> {

  }
}
