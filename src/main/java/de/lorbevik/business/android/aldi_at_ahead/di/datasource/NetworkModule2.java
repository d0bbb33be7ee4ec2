/*
 * Declares a Dagger module interface that contributes no bindings of its own.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import dagger.Module;

@Module
public interface NetworkModule2 {
}
