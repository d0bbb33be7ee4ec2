// Stands in for ViewPumpContextWrapper under its shrunk name d.a.a.a.g_2 (b = wrap): hands on to the
// real io.github.inflationx.viewpump.ViewPumpContextWrapper.
package d.a.a.a;

import android.content.Context;
import android.content.ContextWrapper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public final class g_2 {

	private g_2() {
	}

	// wrap
	public static ContextWrapper b(Context base) {
		return ViewPumpContextWrapper.Companion.wrap(base);
	}
}
