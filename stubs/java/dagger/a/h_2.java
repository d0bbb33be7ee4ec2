// Stands in for dagger.android.HasActivityInjector under the shrunk name dagger.a.h_2 (a() =
// activityInjector()), so that the real AndroidInjection finds the application's injector.
package dagger.a;

import android.app.Activity;

import dagger.android.AndroidInjector;
import dagger.android.HasActivityInjector;

public interface h_2 extends HasActivityInjector {

	c_2<Activity> a();

	@Override
	default AndroidInjector<Activity> activityInjector() {
		return a();
	}
}
