// Stands in for ExoPlayer's Util under its shrunk name b.i.b.b.s0.y (x = getUserAgent).
package b.i.b.b.s0;

import android.content.Context;
import android.os.Build;

public final class y {

	private y() {
	}

	// getUserAgent: the application's name, or the given one, with the platform version
	public static String x(Context context, String applicationName) {
		String name = applicationName != null ? applicationName : context.getPackageName();
		return name + " (Linux;Android " + Build.VERSION.RELEASE + ")";
	}
}
