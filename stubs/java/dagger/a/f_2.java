// Stands in for dagger.android.DispatchingAndroidInjector under the shrunk name dagger.a.f_2: Dagger
// builds it around the real DispatchingAndroidInjector, which does the injecting.
package dagger.a;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Inject;

public final class f_2<T> implements c_2<T> {

	private final DispatchingAndroidInjector<T> injector;

	@Inject
	public f_2(DispatchingAndroidInjector<T> injector) {
		this.injector = injector;
	}

	@Override
	public void inject(T instance) {
		injector.inject(instance);
	}
}
