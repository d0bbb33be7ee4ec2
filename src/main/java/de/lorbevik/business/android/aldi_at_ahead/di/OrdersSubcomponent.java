/*
 * Declares the Dagger subcomponent that injects a DebugInformationFragment with EmptyModule as its
 * only module and no interface bindings of its own.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import de.lorbevik.business.android.aldi_at_ahead.debuginfo.DebugInformationFragment;

@Subcomponent(modules = {EmptyModule.class})
public interface OrdersSubcomponent extends AndroidInjector<DebugInformationFragment> {

  @Subcomponent.Builder
  abstract class OrdersSubcomponentBuilder
      extends AndroidInjector.Builder<DebugInformationFragment> {

  }
}
