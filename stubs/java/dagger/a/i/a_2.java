// Stands in for dagger.android.support.AndroidSupportInjection under the shrunk name dagger.a.i.a_2
// (b = inject): hands on to the real one.
package dagger.a.i;

import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

public final class a_2 {

	private a_2() {
	}

	// inject
	public static void b(Fragment fragment) {
		AndroidSupportInjection.inject(fragment);
	}
}
