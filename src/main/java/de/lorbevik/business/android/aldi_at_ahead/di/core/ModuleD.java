/*
 * Empty Dagger module interface; it declares no bindings at all.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.core;

import dagger.Module;

@Module
public interface ModuleD {
}
